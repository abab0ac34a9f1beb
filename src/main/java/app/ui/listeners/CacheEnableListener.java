/*
 * Click handler that saves the huancun preference as true and then dismisses the policy dialog it
 * was built with; apply updates memory at once and writes to disk in the background.
 */
package app.ui.listeners;

import android.view.View;

import com.zalrimex.checklist.MainActivity;

public class CacheEnableListener implements View.OnClickListener {

    public final MainActivity activity;
    public final PolicyDialog dialog;

    public CacheEnableListener(MainActivity activity, PolicyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;

    }

    public void onClick(final View view)
    {
        activity.preferences.edit().putBoolean("huancun", true).apply();
        dialog.dismiss();
    }
}
