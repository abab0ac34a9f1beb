/*
 * Toggles an item's finished state on tap. It reads the tapped row's id and status from the
 * adapter's map, writes the flipped value to isFinish, recomputes the list's counts and refreshes
 * the screen.
 */
package app.ui.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;

import com.zalrimex.checklist.ListContent;

import java.util.HashMap;

public final class ContentItemClickListener implements AdapterView.OnItemClickListener {
	public final ListContent activity;

	public ContentItemClickListener(final ListContent activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		final HashMap<String, Integer> item = (HashMap<String, Integer>) activity.listView.getItemAtPosition(position);
		// The map must hold id and status; a missing key unboxes null and throws.
		final int contentid = item.get("id");
		final int status = item.get("status");

		// 更新这条例表信息
		final DatabaseHelper dbHelper = activity.dbHelper;
		final int listid = activity.listId;
		final SQLiteDatabase db = dbHelper.openHelper.getWritableDatabase();
		final ContentValues values = new ContentValues();
		// XOR with 1 flips 0 to 1 and 1 to 0.
		values.put("isFinish", status ^ 1);
		db.update("Content", values, "id=" + contentid, null);

		dbHelper.updateCounts(db, listid);

		// 这里重新查询一次数据库显示数据
		activity.refresh();
	}
}
