/*
 * Click handler that dismisses the policy dialog, finishes the main activity and saves the huancun
 * preference as false; the write still runs because finish only schedules the teardown.
 */
package app.ui.listeners;

import android.view.View;

import com.zalrimex.checklist.MainActivity;

public class ExitConfirmListener implements View.OnClickListener {

    public final MainActivity activity;
    public final PolicyDialog dialog;

    public ExitConfirmListener(MainActivity activity, PolicyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(final View view)
    {
        dialog.dismiss();
        activity.finish();
        activity.preferences.edit().putBoolean("huancun", false).apply();
    }
}
