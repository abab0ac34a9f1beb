/*
 * Clickable text span that opens the bundled user.html asset in WebActivity with tag 2 and a
 * custom enter animation.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalrimex.checklist.MainActivity;
import com.zalrimex.checklist.WebActivity;
import com.huangtao.R;

public class UserAgreementSpan extends ClickableSpan {

    public final MainActivity activity;


    public UserAgreementSpan(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", "file:////android_asset/user.html")
                .putExtra("tag", 2));
        activity.overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the span keeps the text's own color and only the underline is
        // turned off.
        ds.setUnderlineText(false);
    }
}
