/*
 * Shows and edits the items of one list. onCreate reads the list id and wires the input field and
 * the list view to listener classes that receive this activity. onResume sets the title from the
 * List row, then calls refresh, which loads every Content row of the list into a new adapter. The
 * edit button opens updatelist with the same id. The archive button sets status 2 and closes the
 * screen. listId, dbHelper, listView and inputEdit are public so the listeners can use them.
 */
package com.zalrimex.checklist;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.huangtao.R;

import app.ui.listeners.ContactListAdapter;
import app.ui.listeners.ContentEditorActionListener;
import app.ui.listeners.ContentItemClickListener;
import app.ui.listeners.ContentItemLongClickListener;
import app.ui.listeners.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The items of the list whose id comes in the "listid" extra; its edit control opens updatelist,
 * its archive control moves the list to the archive (status 2).
 */
public class ListContent extends AppCompatActivity implements View.OnClickListener {
    public int listId;
    public DatabaseHelper dbHelper;
    public ListView listView;
    public EditText inputEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_content);
        // The id arrives as a string extra; a missing extra or non-numeric text makes parseInt
        // throw, and the screen fails to open.
        listId = Integer.parseInt(getIntent().getStringExtra("listid"));
        dbHelper = new DatabaseHelper(this);
        listView = findViewById(R.id.content_list);
        inputEdit = findViewById(R.id.input_edit);
        inputEdit.setOnEditorActionListener(new ContentEditorActionListener(this));
        listView.setOnItemClickListener(new ContentItemClickListener(this));
        listView.setOnItemLongClickListener(new ContentItemLongClickListener(this));
        findViewById(R.id.btn_edit).setOnClickListener(this);
        findViewById(R.id.btn_archive).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name only changes in updatelist, which returns here through onResume.
        Cursor name = dbHelper.openHelper.getReadableDatabase().rawQuery(
                "SELECT listname FROM List WHERE id = ?", new String[]{String.valueOf(listId)});
        // If the List row is gone, the title is left as it was.
        if (name.moveToFirst()) {
            setTitle(name.getString(0));
        }
        name.close();
        refresh();
    }

    public void refresh() {
        // No ORDER BY is given, so rows come back in whatever order the database returns them.
        Cursor cursor = dbHelper.openHelper.getReadableDatabase().rawQuery(
                "SELECT id, content, isFinish FROM Content WHERE listid = ?", new String[]{String.valueOf(listId)});
        List<Map<String, Object>> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", cursor.getInt(0));
            item.put("title", cursor.getString(1));
            item.put("status", cursor.getInt(2));
            item.put("image", cursor.getInt(2) == 1 ? R.drawable.ic_item_done : R.drawable.ic_item_todo);
            items.add(item);
        }
        cursor.close();
        // The whole adapter is replaced on every refresh, so code that changes Content only needs
        // to call refresh afterwards.
        listView.setAdapter(new ContactListAdapter(this, items));
    }

    public void hidekeyboard(View view) {
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        // Only the window token of the view is used, so any view attached to this window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_edit) {
            startActivity(new Intent(this, updatelist.class).putExtra("listid", String.valueOf(listId)));
            overridePendingTransition(R.anim.trans_in, R.anim.no_anim);
        } else {
            dbHelper.setStatus(listId, 2);
            // Closing returns to the previous screen; the home fragment reloads in onResume, so
            // the archived list is gone when it comes back.
            finish();
        }
    }
}
