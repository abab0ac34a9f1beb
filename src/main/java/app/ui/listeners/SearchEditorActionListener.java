/*
 * Runs a search when the Search action or Enter fires. Results are cleared, then filled from
 * dbHelper.query with the trimmed text when it is not blank, the adapter is notified and the
 * keyboard is hidden.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zalrimex.checklist.search;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final search activity;

    public SearchEditorActionListener(final search activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            final String inputstr = activity.queryInput.getText().toString().trim();
            // Clearing first means a blank query leaves an empty list rather than the previous
            // results; the notify below runs in both cases.
            activity.results.clear();
            if (inputstr.length() != 0) {
                activity.results.addAll(activity.dbHelper.query(1, 0, inputstr));
            }
            activity.adapter.notifyDataSetChanged();
            // 隐藏软键盘
            activity.hidekeyboard(v);
            return true;
        }
        return false;
    }
}
