/*
 * Clickable span that opens WebActivity on the bundled policy page, passing tag 2 as an extra,
 * with the slide-in transition.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalrimex.checklist.MainActivity;
import com.zalrimex.checklist.WebActivity;
import com.huangtao.R;

public class PolicyLinkSpan extends ClickableSpan {

    public final MainActivity activity;

    public PolicyLinkSpan(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View widget) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", "file:////android_asset/policy.html").putExtra("tag", 2));
        activity.overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
    }

    /**
     * Not calling super leaves the text color unchanged, and the underline is turned off, so the
     * link looks like the surrounding text.
     */
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
