/*
 * Starts the about screen from the notifications fragment when clicked, then sets the trans_in and
 * no_anim resources as the transition animations on the fragment's activity.
 */
package app.notifications.click;

import android.content.Intent;
import android.view.View;

import com.zalrimex.checklist.about;
import com.zalrimex.checklist.ui.notifications.NotificationsFragment;
import com.huangtao.R;

public final class AboutClickListener implements android.view.View.OnClickListener {
    public final NotificationsFragment fragment;

    public AboutClickListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // getActivity() returns null while the fragment is detached, so a click at that time would
        // fail here with a NullPointerException.
        intent.setClass(fragment.getActivity(), about.class);
        fragment.startActivity(intent);
        // Keep this after startActivity(intent); overridePendingTransition only affects a transition that was
        // just started.
        fragment.getActivity().overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
    }
}
