/*
 * Dialog button handler that closes the activity's alert dialog, if one is stored, and then
 * finishes the activity, so the user leaves the web screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zalrimex.checklist.BaseWebActivity;

public class BaseWebExitDialogListener implements DialogInterface.OnClickListener {

    public final BaseWebActivity activity;

    public BaseWebExitDialogListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        activity.finish();
    }
}
