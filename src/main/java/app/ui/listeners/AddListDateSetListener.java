/*
 * Handles the date chosen while creating a list. It shows the date, inserts a new List row with
 * zero counts, that deadline and the name from the activity's listName field, then opens
 * ListContent for the new row and closes the creating screen.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.DatePicker;

import com.zalrimex.checklist.AddListActivity;
import com.zalrimex.checklist.ListContent;
import com.huangtao.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class AddListDateSetListener implements DatePickerDialog.OnDateSetListener {

	public final AddListActivity activity;

	public AddListDateSetListener(final AddListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSet(final DatePicker dp, final int year, final int month, final int dayOfMonth) {
		// 日期显示
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// month is zero-based as DatePicker reports it; the calendar's time-of-day fields are left
		// as they were, so the format-then-parse round trip below truncates to local midnight.
		activity.calendar.set(year, month, dayOfMonth);
		final String datestr = sdf.format(activity.calendar.getTime());
		Long datelong = 0L;
		try {
			// Stored in seconds since the epoch; if parsing fails the deadline stays 0.
			datelong = sdf.parse(datestr).getTime() / 1000;
		} catch (final ParseException e) {
			e.printStackTrace();
		}
		activity.dateView.setText(datestr);

		final DatabaseHelper dbHelper = activity.dbHelper;
		final String name = activity.listName;
		final SQLiteDatabase db = dbHelper.openHelper.getWritableDatabase();
		final ContentValues cv = new ContentValues();
		cv.put("listname", name);// 例表名字
		cv.put("countAll", 0);// 所有数
		cv.put("countFinish", 0);// 完成记数
		cv.put("status", 0);
		cv.put("deadline", datelong);
		// insert returns the new row id, or -1 on failure, and that value is passed on as a string
		// extra.
		final long id = db.insert("List", null, cv);
		cv.clear();
		Intent content_intent = new Intent();
		content_intent.setClass(activity, ListContent.class);
		content_intent.putExtra("listid", String.valueOf(id));
		activity.startActivity(content_intent);
		activity.overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
		activity.finish();
	}
}
