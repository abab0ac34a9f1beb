// Stand-in for Material's BottomNavigationView: one text tab per item of its app:menu, the checked one marked.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        // Any number of menu items is accepted here, while the Material view throws beyond five.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            // Each tab is a direct child at its item's index, unlike the Material view, whose
            // items sit inside a single menu view.
            tab.setOnClickListener(v -> {
                if (listener == null || listener.onNavigationItemSelected(item)) {
                    checkItem(item.getItemId());
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (menu.size() > 0) {
            checkItem(menu.getItem(0).getItemId());
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void checkItem(int itemId) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean checked = item.getItemId() == itemId;
            item.setCheckable(true).setChecked(checked);
            TextView tab = (TextView) getChildAt(i);
            tab.setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(checked ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(checked ? 0xFF1E88E5 : Color.TRANSPARENT);
        }
    }
}
