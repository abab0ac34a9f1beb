/*
 * Handles a new deadline for an existing list. It shows the chosen date and updates that list's
 * name and deadline in the List table using the activity's listId and listName. It then closes the
 * screen with the slide-out transition.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.DatePicker;

import com.zalrimex.checklist.updatelist;
import com.huangtao.R;

import app.text.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class UpdateListDateSetListener implements DatePickerDialog.OnDateSetListener {

	public final updatelist activity;

	public UpdateListDateSetListener(final updatelist activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSet(final DatePicker dp, final int year, final int month, final int dayOfMonth) {
		// 日期显示
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		activity.calendar.set(year, month, dayOfMonth);
		final String datestr = sdf.format(activity.calendar.getTime());
		Long deadline = 0L;
		try {
			// Format then parse drops the calendar's time of day, giving local midnight in
			// seconds; on a parse failure the deadline is stored as 0.
			deadline = sdf.parse(datestr).getTime() / 1000;
		} catch (final ParseException e) {
			e.printStackTrace();
		}

		activity.dateView.setText(datestr);

		final DatabaseHelper dbHelper = activity.dbHelper;
		final int listid = activity.listId;
		final String listName = activity.listName;
		final SQLiteDatabase db = dbHelper.openHelper.getWritableDatabase();
		final ContentValues cv = new ContentValues();
		cv.put("listname", listName);// 例表名字
		cv.put("deadline", deadline);
		// The where clause becomes id= followed by the list id, for example id=7.
		db.update("List", cv, TextUtil.concatInt("id=", listid), null);
		cv.clear();

		activity.finish();
		activity.overridePendingTransition(R.anim.no_anim, R.anim.trans_out);
	}
}
