/*
 * Click handler that forwards to the dialog's confirm callback; the listener is read at click
 * time, so one set after construction is used, and none set means nothing happens.
 */
package app.ui.listeners;

import android.view.View;

public class FirstActionClickListener implements View.OnClickListener {

    public final ConfirmDialog presenter;

    public FirstActionClickListener(ConfirmDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog.DialogListener listener = presenter.listener;
        if (listener != null) {
            listener.onConfirm();
        }
    }

}
