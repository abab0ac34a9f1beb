package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zalrimex.checklist.search;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final search activity;

    public SearchEditorActionListener(final search activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        final search activity = this.activity;
        // 3 is IME_ACTION_SEARCH and 66 is KEYCODE_ENTER.
        if (actionId == 3 || (event != null && event.getKeyCode() == 66)) {
            final String inputstr = activity.queryInput.getText().toString().trim();
            // Cleared before the empty check, so a blank query leaves the results empty.
            activity.results.clear();
            if (inputstr.length() != 0) {
                activity.results.addAll(activity.dbHelper.query(1, 0, inputstr));
            }
            // Called on both paths so the adapter always reflects the cleared or refilled list.
            activity.adapter.notifyDataSetChanged();
            // 隐藏软键盘
            activity.hidekeyboard(v);
            return true;
        }
        return false;
    }
}
