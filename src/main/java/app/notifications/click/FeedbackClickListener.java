/*
 * Sends the user to an email app to write feedback: a SENDTO intent on a bare mailto URI, carrying
 * a fixed recipient list and subject, is wrapped in a chooser so the user picks the app.
 */
package app.notifications.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrimex.checklist.ui.notifications.NotificationsFragment;

public final class FeedbackClickListener implements android.view.View.OnClickListener {
    public final NotificationsFragment fragment;

    public FeedbackClickListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        // With ACTION_SENDTO, the bare mailto scheme limits the chooser to apps that handle email;
        // the address itself travels in EXTRA_EMAIL.
        Uri uri = Uri.parse("mailto:");
        String[] recipients = {"feedback@mail.example"};
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback:黄桃文学 问题反馈");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(Intent.createChooser(intent, "请选择邮件应用"));
    }
}
