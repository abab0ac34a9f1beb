/*
 * Searches the lists by name through the editor action listener on queryInput, which receives this
 * activity. results is the list object the HomeListAdapter was built on. Whoever fills it must
 * change it in place and notify adapter, because replacing the field would leave the screen
 * showing the old list. hidekeyboard closes the soft keyboard for a view's window.
 */
package com.zalrimex.checklist;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.huangtao.R;

import app.ui.listeners.DatabaseHelper;
import app.ui.listeners.HomeListAdapter;
import app.ui.listeners.SearchEditorActionListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds the home lists whose name contains the query.
 */
public class search extends AppCompatActivity {
    public EditText queryInput;
    public List<Map<String, Object>> results = new ArrayList<>();
    public HomeListAdapter adapter;
    public DatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        dbHelper = new DatabaseHelper(this);
        // Both results and the adapter start empty, so nothing is shown until the first search.
        adapter = new HomeListAdapter(this, results);
        ((ListView) findViewById(R.id.results_list)).setAdapter(adapter);
        queryInput = findViewById(R.id.query_input);
        queryInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    public void hidekeyboard(View view) {
        // Only the view's window token is used, so any view attached to this window will do.
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
