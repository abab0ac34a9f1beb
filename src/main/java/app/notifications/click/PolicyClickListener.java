/*
 * Shows the policy.html page bundled in the app's assets in WebActivity, passing the asset URL
 * under "url" and 2 under "tag", then applies the trans_in and no_anim animations on the
 * fragment's activity.
 */
package app.notifications.click;

import android.content.Intent;
import android.view.View;

import com.zalrimex.checklist.WebActivity;
import com.zalrimex.checklist.ui.notifications.NotificationsFragment;
import com.huangtao.R;

public final class PolicyClickListener implements android.view.View.OnClickListener {
    public final NotificationsFragment fragment;

    public PolicyClickListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The extras can be chained because putExtra returns the same Intent; the keys and the tag
        // value match those the user agreement listener sends.
        fragment.startActivity(new Intent(fragment.getActivity(), WebActivity.class)
                .putExtra("url", "file:////android_asset/policy.html")
                .putExtra("tag", 2));
        // Keep this after startActivity; overridePendingTransition only affects a transition that was just
        // started.
        fragment.getActivity().overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
    }
}
