/*
 * Handles a tap on the ad area that AdLoadCallback wires up. The response's wap_type chooses
 * between opening the activity's stored ad address inside WebActivity and handing that address to
 * an external viewer.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrimex.checklist.WebActivity;

import network.model.JsonResponse;

public class AdClickListener implements View.OnClickListener {
    public final AdLoadCallback owner;
    public final JsonResponse response;

    public AdClickListener(AdLoadCallback owner, JsonResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // wap_type 0 stays in the app and finishes the countdown screen after stopping its timer.
        // Any other value leaves the screen open behind the viewer.
        if (response.getInt("wap_type") == 0) {
            owner.activity.startActivity(new Intent(owner.activity, WebActivity.class).putExtra("url", owner.activity.adAddress).putExtra("tag", 1));
            owner.activity.cancelTimer();
            owner.activity.finish();
        } else {
            Uri uri = Uri.parse(owner.activity.adAddress);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            owner.activity.startActivity(intent);
        }
    }
}
