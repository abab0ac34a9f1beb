/*
 * Shows the lists in the trash, with a recover button and a delete button on each row, both
 * handled by onClick. As on the archive screen, items is shared with the adapter and refilled in
 * place by refresh after every change. Recover sets status 0. Delete removes the list's Content
 * rows and then its List row.
 */
package com.zalrimex.checklist;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.huangtao.R;

import app.ui.listeners.DatabaseHelper;
import app.ui.listeners.TrashArchiveAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists in the trash (status 1): recover puts one back on the home list, delete removes it and
 * its items for good.
 */
public class trash extends AppCompatActivity implements View.OnClickListener {
    public DatabaseHelper dbHelper;
    public List<Map<String, Object>> items = new ArrayList<>();
    public TrashArchiveAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trash_archive);
        dbHelper = new DatabaseHelper(this);
        adapter = new TrashArchiveAdapter(this, items);
        ((ListView) findViewById(R.id.trash_archive_list)).setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        items.clear();
        // Status 1 is the trash; with mode 0 the null keyword is never used.
        items.addAll(dbHelper.query(0, 1, null));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The clicked button's tag holds its row position in items as of the last refresh.
        int id = (Integer) items.get((Integer) view.getTag()).get("id");
        if (view.getId() == R.id.btn_trash_archive_recover) {
            dbHelper.setStatus(id, 0);
        } else {
            SQLiteDatabase db = dbHelper.openHelper.getWritableDatabase();
            // Items are deleted first, by listid, because the schema does not remove them when the
            // List row goes; a list with no items simply deletes no rows here.
            db.delete("Content", "listid = ?", new String[]{String.valueOf(id)});
            db.delete("List", "id = ?", new String[]{String.valueOf(id)});
        }
        // Runs after either action, so the row leaves the screen and the positions in the tags
        // match items again.
        refresh();
    }
}
