/*
 * Countdown shown on CountDownActivity's skip label, created by AdLoadCallback with start_time
 * seconds and a one-second interval. Each tick writes the remaining seconds with a skip label and
 * makes a tap call CountDownActivity.requestAgain. When time runs out, onFinish reads
 * redirectState, stateCode, wapType and adAddress from the activity, so those fields must be set
 * before the timer finishes.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.zalrimex.checklist.CountDownActivity;
import com.zalrimex.checklist.MainActivity;
import com.zalrimex.checklist.WebActivity;

public class SkipCountDownTimer extends CountDownTimer {

    public  final CountDownActivity activity;
    public final TextView skipView;

    public SkipCountDownTimer(CountDownActivity activity, long millisInFuture, long countDownInterval, TextView skipView) {
        super(millisInFuture, countDownInterval);
        this.activity=activity;
        this.skipView=skipView;
    }

    @Override
    public void onFinish() {
        // redirectState 0 navigates, 1 only asks again (requestAgain), and any other value does
        // nothing.
        if (this.activity.redirectState == 0) {
            // With stateCode 1, wapType 1 goes to MainActivity and wapType 0 opens
            // activity.adAddress in WebActivity. Any other wapType returns without finishing.
            if (this.activity.stateCode == 1) {
                if (this.activity.stateCode == 1 && this.activity.wapType == 1) {
                    this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                    this.activity.cancelTimer();
                } else if (this.activity.stateCode == 1 && this.activity.wapType == 0)
                    this.activity.startActivity(new Intent(this.activity, WebActivity.class).putExtra("url", activity.adAddress).putExtra("tag", 1));
                else
                    return;
            } else if (this.activity.stateCode == 0) {
                // stateCode 0 goes straight to MainActivity whatever the wapType.
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                this.activity.cancelTimer();
            } else {
                return;
            }
            // Reached by the wapType 0 and wapType 1 paths with stateCode 1, and by stateCode 0.
            this.activity.finish();
        } else if (this.activity.redirectState == 1) {
            // The activity is not finished on this path.
            CountDownActivity.requestAgain(this.activity);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up: 4999 ms shows 5, so the count starts at start_time and ends at 1.
        int remainingSeconds = (int) ((millisUntilFinished + 999) / 1000);
        skipView.setText(remainingSeconds + " 跳过");
        // A fresh listener is attached on each tick. A tap during the countdown calls
        // requestAgain, and this class does not stop the timer there.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountDownActivity.requestAgain(activity);
            }
        });
    }
}
