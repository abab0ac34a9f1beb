/*
 * Opens AddListActivity from the main screen with the slide-in transition; the main activity is
 * not finished, so back returns to it. overridePendingTransition follows startActivity so it
 * applies to that launch.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalrimex.checklist.AddListActivity;
import com.zalrimex.checklist.MainActivity;
import com.huangtao.R;

public final class MainToAddListClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public MainToAddListClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final Intent addList_intent = new Intent();
		addList_intent.setClass(activity, AddListActivity.class);
		activity.startActivity(addList_intent);
		activity.overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
	}
}
