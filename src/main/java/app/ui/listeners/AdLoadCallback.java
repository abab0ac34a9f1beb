/*
 * Observer for the ad-config response that prepares the countdown screen. It copies is_gg,
 * gg_adress and wap_type into CountDownActivity, starts a SkipCountDownTimer for start_time
 * seconds, and makes the start layout clickable through AdClickListener. Errors are only logged.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.TextView;

import com.zalrimex.checklist.CountDownActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import network.model.JsonResponse;

public class AdLoadCallback  implements Observer {

    public final CountDownActivity activity;

    public AdLoadCallback(CountDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object data) {
        JsonResponse response = (JsonResponse) data;
        // Set before the timer starts, because SkipCountDownTimer.onFinish reads these fields.
        activity.stateCode = response.getInt("is_gg");
        activity.adAddress = response.getString("gg_adress");
        activity.wapType = response.getInt("wap_type");
        TextView countDownText = activity.countDownText;
        // start_time is in seconds, so 5 becomes a 5000 ms timer ticking every 1000 ms. No timer
        // starts if the activity is already finishing.
        int startTime = response.getInt("start_time");
        //启动倒计时
        if (!activity.isFinishing())
            activity.countDownTimer = new SkipCountDownTimer(activity, startTime * 1000, 1000L, countDownText).start();
        //设置是否后台有广告

        activity.startLayout.setEnabled(activity.stateCode != 0);
        // The layout is disabled when is_gg is 0, so this click path only runs when is_gg is
        // non-zero.
        activity.startLayout.setOnClickListener(new AdClickListener(this, response));

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        Log.w("mmmmm11", String.valueOf(throwable));
    }
}
