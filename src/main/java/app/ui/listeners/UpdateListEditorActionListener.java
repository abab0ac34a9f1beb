/*
 * Accepts the edited list name on the Next action or an Enter key, storing it trimmed on the
 * activity and calling save, or showing a toast when the name is blank.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrimex.checklist.updatelist;

public final class UpdateListEditorActionListener implements TextView.OnEditorActionListener {
	public final updatelist activity;

	public UpdateListEditorActionListener(final updatelist activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // The event is null for IME actions, hence the check.
        if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // UpdateListDateSetListener later writes this field into the List row.
            activity.listName = activity.nameEdit.getText().toString().trim();
            if (activity.listName.length() != 0) {
                activity.save(activity, 0);
            } else {
                // 提交listName类型为 空值
                Toast.makeText(activity, "请输入名称", Toast.LENGTH_SHORT).show();
            }
            // true consumes the action even for blank input, so the editor's default handling is
            // skipped.
            return true;
        }
        return false;
	}
}
