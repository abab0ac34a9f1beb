/*
 * Click handler that forwards to the dialog's cancel callback, read at click time, and does
 * nothing when no listener is set.
 */
package app.ui.listeners;

import android.view.View;

public class SecondActionClickListener implements View.OnClickListener {

    public final ConfirmDialog presenter;

    public SecondActionClickListener(ConfirmDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog.DialogListener listener = presenter.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
