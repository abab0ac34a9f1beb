/*
 * Opens the search screen from the home fragment when its view is clicked, using trans_in as the
 * enter animation and no_anim as the exit one on the fragment's activity.
 */
package app.home.click;

import android.content.Intent;
import android.view.View;

import com.zalrimex.checklist.search;
import com.zalrimex.checklist.ui.home.HomeFragment;
import com.huangtao.R;

public final class SearchClickListener implements android.view.View.OnClickListener {
    public final HomeFragment fragment;

    public SearchClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The intent names its target class, so no intent resolution across apps takes place.
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), search.class);
        fragment.startActivity(intent);
        // Keep this after startActivity(intent); overridePendingTransition only affects a transition that was
        // just started.
        fragment.getActivity().overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
    }
}
