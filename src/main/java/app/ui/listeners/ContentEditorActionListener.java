/*
 * Adds a new item to the open list when Done or Enter is pressed. A non-blank entry becomes a
 * Content row tied to the activity's listId, the list's counts are recomputed, the screen
 * re-queries and the input is cleared. A blank entry only hides the keyboard.
 */
package app.ui.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zalrimex.checklist.ListContent;

public final class ContentEditorActionListener implements TextView.OnEditorActionListener {

	public final ListContent activity;

	public ContentEditorActionListener(final ListContent activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // A hardware Enter also submits.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            final String inputStr = activity.inputEdit.getText().toString().trim();
            if (inputStr.length() != 0) {
                // 判断插入数据库
                final DatabaseHelper dbHelper = activity.dbHelper;
                final int listid = activity.listId;
                final SQLiteDatabase db = dbHelper.openHelper.getWritableDatabase();
                final ContentValues cv = new ContentValues();
                cv.put("content", inputStr);
                cv.put("listid", listid); // 所属例表
                cv.put("isFinish", 0);// 完成
                cv.put("status", 0);
                db.insert("Content", null, cv);
                cv.clear();

                // Runs after the insert so the recomputed counts include the new row.
                dbHelper.updateCounts(db, listid);

                // 这里重新查询一次数据库显示数据
                activity.refresh();
                // Cleared after the refresh so the field is ready for the next entry; blank input
                // instead keeps whatever whitespace was typed.
                activity.inputEdit.setText("");
            } else {
                activity.hidekeyboard(v);
            }
            return true;
        }
        return false;
	}
}
