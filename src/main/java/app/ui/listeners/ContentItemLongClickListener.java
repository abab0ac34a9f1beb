/*
 * Deletes an item on long press. It removes the Content row whose id is in the tapped map,
 * recomputes the owning list's counts and refreshes the display.
 */
package app.ui.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;

import com.zalrimex.checklist.ListContent;

import java.util.HashMap;

public final class ContentItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final ListContent activity;

	public ContentItemLongClickListener(final ListContent activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		final HashMap<String, Integer> item = (HashMap<String, Integer>) activity.listView.getItemAtPosition(position);
		final int contentid = item.get("id");
		// 更新这条例表信息
		final DatabaseHelper dbHelper = activity.dbHelper;
		final int listid = activity.listId;
		final SQLiteDatabase db = dbHelper.openHelper.getWritableDatabase();
		db.delete("Content", "id=" + contentid, null);
		dbHelper.updateCounts(db, listid);
		// 这里重新查询一次数据库显示数据
		activity.refresh();
		// Returning true marks the long press as handled, so AdapterView does not also perform the
		// item click.
		return true;
	}

}
