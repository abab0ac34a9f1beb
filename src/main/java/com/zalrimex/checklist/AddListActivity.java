/*
 * Collects a new list's name and deadline. The name field's editor action goes to
 * AddListEditorActionListener. save opens a DatePickerDialog seeded from calendar, and hands the
 * picked date to AddListDateSetListener. The fields are public so those listener classes can reach
 * them, and updatelist reuses them.
 */
package com.zalrimex.checklist;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.huangtao.R;

import app.ui.listeners.AddListEditorActionListener;
import app.ui.listeners.AddListDateSetListener;
import app.ui.listeners.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

/**
 * New list: a name, then a deadline picked in a date dialog.
 */
public class AddListActivity extends AppCompatActivity {
    public Calendar calendar;
    public TextView dateView;
    public DatabaseHelper dbHelper;
    public String listName;
    public EditText nameEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_list);
        // Starts at the current date and time, so the date dialog opens on today unless a subclass
        // moves it.
        calendar = Calendar.getInstance();
        dbHelper = new DatabaseHelper(this);
        nameEdit = findViewById(R.id.name_edit);
        dateView = findViewById(R.id.date_view);
        nameEdit.setOnEditorActionListener(new AddListEditorActionListener(this));
    }

    /**
     * Opens the date dialog, with the given dialog theme (0: the default one).
     */
    public void save(AddListActivity activity, int themeResId) {
        // Calendar.MONTH is zero-based, and DatePickerDialog takes the month in the same form, so
        // it is passed through unchanged.
        new DatePickerDialog(activity, themeResId, new AddListDateSetListener(activity),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
