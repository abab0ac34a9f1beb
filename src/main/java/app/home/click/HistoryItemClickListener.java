/*
 * Opens the list-content screen for a tapped row: reads the row map at the tapped position from
 * the fragment's list view, passes its "id" entry as a string extra named "listid", and starts the
 * activity with the trans_in and no_anim animations.
 */
package app.home.click;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zalrimex.checklist.ListContent;
import com.zalrimex.checklist.ui.home.HomeFragment;
import com.huangtao.R;

import java.util.HashMap;

public final class HistoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final HomeFragment fragment;

    public HistoryItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        HashMap row = (HashMap) fragment.listView.getItemAtPosition(position);
        Log.d("onClick", row.toString());
        // toString() makes the extra a String whatever type the id is stored as, while the
        // long-click listener casts the same entry to Integer; a row with no "id" entry throws
        // NullPointerException here.
        String listId = row.get("id").toString();
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), ListContent.class);
        intent.putExtra("listid", listId);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
    }
}
