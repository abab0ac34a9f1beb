/*
 * Lists the archived lists and lets each row be recovered or sent to the trash. items is the same
 * list object the ArchiveListAdapter was built on, so refresh refills it in place and notifies the
 * adapter instead of replacing it. onClick reads the row position from the clicked button's tag.
 */
package com.zalrimex.checklist;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.huangtao.R;

import app.ui.listeners.ArchiveListAdapter;
import app.ui.listeners.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Archived lists (status 2): recover puts one back on the home list, delete moves it to the trash.
 */
public class archive extends AppCompatActivity implements View.OnClickListener {
    public DatabaseHelper dbHelper;
    public List<Map<String, Object>> items = new ArrayList<>();
    public ArchiveListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trash_archive);
        dbHelper = new DatabaseHelper(this);
        adapter = new ArchiveListAdapter(this, items);
        ((ListView) findViewById(R.id.trash_archive_list)).setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        items.clear();
        // Status 2 selects archived lists; mode 0 leaves the keyword unused, so null is passed.
        items.addAll(dbHelper.query(0, 2, null));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The tag must be the row's position in items as of the last refresh; a tag that is not an
        // Integer, or is out of range, throws.
        int id = (Integer) items.get((Integer) view.getTag()).get("id");
        // Recover sets status 0 and every other button sets 1, so delete here only moves the list
        // to the trash and keeps its items.
        dbHelper.setStatus(id, view.getId() == R.id.btn_trash_archive_recover ? 0 : 1);
        refresh();
    }
}
