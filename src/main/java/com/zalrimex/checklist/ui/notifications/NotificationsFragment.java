/*
 * Builds the settings screen by inflating the layout and giving each of its seven rows its own
 * click listener class, each built with this fragment. Nothing is kept in fields; every
 * onCreateView call makes new listeners.
 */
package com.zalrimex.checklist.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huangtao.R;

import app.notifications.click.AboutClickListener;
import app.notifications.click.ArchiveClickListener;
import app.notifications.click.FeedbackClickListener;
import app.notifications.click.PolicyClickListener;
import app.notifications.click.ShareClickListener;
import app.notifications.click.TrashClickListener;
import app.notifications.click.UserAgreementClickListener;

import androidx.fragment.app.Fragment;

/**
 * The settings rows.
 */
public class NotificationsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Every row id must exist in fragment_notifications; findViewById returns null for a
        // missing one, and the setOnClickListener call then throws.
        root.findViewById(R.id.row_about).setOnClickListener(new AboutClickListener(this));
        root.findViewById(R.id.row_archive).setOnClickListener(new ArchiveClickListener(this));
        root.findViewById(R.id.row_trash).setOnClickListener(new TrashClickListener(this));
        root.findViewById(R.id.row_policy).setOnClickListener(new PolicyClickListener(this));
        root.findViewById(R.id.row_user_agreement).setOnClickListener(new UserAgreementClickListener(this));
        root.findViewById(R.id.row_share).setOnClickListener(new ShareClickListener(this));
        root.findViewById(R.id.row_feedback).setOnClickListener(new FeedbackClickListener(this));
        return root;
    }
}
