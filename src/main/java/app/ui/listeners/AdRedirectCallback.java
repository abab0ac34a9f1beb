/*
 * Observer that navigates away from the countdown screen once a response arrives. is_gg 1 opens
 * gg_adress according to wap_type, and is_gg 0 goes to MainActivity. Any other value of either
 * field leaves the screen as it is. Errors are only logged.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zalrimex.checklist.CountDownActivity;
import com.zalrimex.checklist.MainActivity;
import com.zalrimex.checklist.WebActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import network.model.JsonResponse;

/**
 * Records is_gg into redirectState, then navigates according to is_gg and wap_type.
 */
public class AdRedirectCallback  implements Observer {
    public final CountDownActivity activity;

    public AdRedirectCallback(CountDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object data) {
        JsonResponse response = (JsonResponse) data;
        activity.redirectState = response.getInt("is_gg");

        if (response.getInt("is_gg") == 1) {

            // wap_type 0 and 2 both open WebActivity and fall through to finish the screen. Value
            // 2 also forwards the wap_type as a "type" extra.
            if (response.getInt("wap_type") == 0) {

                activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", response.getString("gg_adress")).putExtra("tag", 1));

            } else if (response.getInt("wap_type") == 1) {

                // wap_type 1 hands the address to an external viewer and returns early, so the
                // timer is not cancelled and the screen is not finished.
                Uri uri = Uri.parse(response.getString("gg_adress"));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                return;
            } else if (response.getInt("wap_type") == 2) {
                activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", response.getString("gg_adress")).putExtra("tag", 1).putExtra("type", response.getInt("wap_type")));
            } else {
                return;
            }

        } else if (response.getInt("is_gg") == 0) {

            // is_gg 0 stops the timer here as well as in the shared cancelTimer and finish steps
            // below.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.cancelTimer();

        } else {
            return;
        }

        // A tap on the countdown gets here before it ends: stop it so it does not ask again.
        activity.cancelTimer();
        activity.finish();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        Log.w("mmmmm11", String.valueOf(throwable));
    }
}
