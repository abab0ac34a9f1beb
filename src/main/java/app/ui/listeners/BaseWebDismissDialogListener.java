/*
 * Dialog button handler that closes the activity's current alert dialog without leaving the
 * screen; the null check skips the call when no dialog is stored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zalrimex.checklist.BaseWebActivity;

public class BaseWebDismissDialogListener implements DialogInterface.OnClickListener {

    public final BaseWebActivity activity;

    public BaseWebDismissDialogListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
    }
}
