/*
 * Edits an existing list by reusing AddListActivity's screen and fields. After the parent's
 * onCreate, it loads the list's current name and deadline into them and swaps in
 * UpdateListEditorActionListener for the name field. Its save opens the date dialog with
 * UpdateListDateSetListener.
 */
package com.zalrimex.checklist;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.os.Bundle;

import app.ui.listeners.UpdateListDateSetListener;
import app.ui.listeners.UpdateListEditorActionListener;

import java.util.Calendar;

/**
 * Edits the name and deadline of the list whose id comes in the "listid" extra.
 */
public class updatelist extends AddListActivity {
    public int listId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: the parent inflates the layout and creates dbHelper, nameEdit and
        // calendar, which are used below.
        super.onCreate(savedInstanceState);
        listId = Integer.parseInt(getIntent().getStringExtra("listid"));
        Cursor cursor = dbHelper.openHelper.getReadableDatabase().rawQuery(
                "SELECT listname, deadline FROM List WHERE id = ?", new String[]{String.valueOf(listId)});
        if (cursor.moveToFirst()) {
            nameEdit.setText(cursor.getString(0));
            // The stored deadline is in seconds and Calendar takes milliseconds; for example,
            // 1,900,000,000 s becomes 1,900,000,000,000 ms.
            calendar.setTimeInMillis(cursor.getLong(1) * 1000);
        }
        cursor.close();
        // Set after super.onCreate so that it replaces the parent's listener on the same field.
        nameEdit.setOnEditorActionListener(new UpdateListEditorActionListener(this));
    }

    /**
     * This overloads rather than overrides the parent's save, because the parameter type differs;
     * which one runs depends on the declared type of what the caller passes.
     */
    public void save(updatelist activity, int themeResId) {
        new DatePickerDialog(activity, themeResId, new UpdateListDateSetListener(activity),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
