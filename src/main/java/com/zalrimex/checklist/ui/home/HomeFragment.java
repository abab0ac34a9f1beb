/*
 * Home screen fragment. onCreateView inflates the layout and hooks item click, long click and the
 * search box to listener classes that receive this fragment. onResume reloads the lists, so
 * changes made on other screens appear when the user comes back. refreshList fetches the status 0
 * lists, sorts them with ListItemComparator and shows them through a new HomeListAdapter. database
 * and listView are public for the listeners.
 */
package com.zalrimex.checklist.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.huangtao.R;

import app.home.click.HistoryItemClickListener;
import app.home.click.ItemLongClickListener;
import app.home.click.SearchClickListener;
import app.ui.listeners.DatabaseHelper;
import app.ui.listeners.HomeListAdapter;
import app.ui.listeners.ListItemComparator;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

/**
 * The lists on the home screen (status 0), unfinished first.
 */
public class HomeFragment extends Fragment {
    public DatabaseHelper database;
    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Built from the hosting activity, which is available while onCreateView runs.
        database = new DatabaseHelper(getActivity());
        listView = root.findViewById(R.id.home_list);
        listView.setOnItemClickListener(new HistoryItemClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        root.findViewById(R.id.search_box).setOnClickListener(new SearchClickListener(this));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    public void refreshList() {
        // query returns a new ArrayList, so sorting it in place affects nothing else; the tests
        // expect unfinished lists before finished ones.
        List<Map<String, Object>> rows = database.query(0, 0, null);
        rows.sort(ListItemComparator.INSTANCE);
        // A new adapter on every call, so listeners that change data can call refreshList to
        // redraw.
        listView.setAdapter(new HomeListAdapter(getActivity(), rows));
    }
}
