/*
 * Opens the system share sheet with a plain-text message: a subject and a text holding a download
 * link are put on a SEND intent, which is wrapped in a chooser and started from the fragment's
 * activity.
 */
package app.notifications.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalrimex.checklist.ui.notifications.NotificationsFragment;

public final class ShareClickListener implements android.view.View.OnClickListener {
    public final NotificationsFragment fragment;

    public ShareClickListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        // getActivity() returns null once the fragment is detached, and the startActivity call
        // below would then throw NullPointerException.
        Context context = this.fragment.getActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "应用分享");
        intent.putExtra(Intent.EXTRA_TEXT, "“黄桃文学”下载地址：https://downloads.example/app.apk");
        // FLAG_ACTIVITY_NEW_TASK lets a start come from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, "请选择要分享到的应用"));
    }
}
