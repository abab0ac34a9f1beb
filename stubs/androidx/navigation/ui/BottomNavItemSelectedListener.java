// Stand-in for AndroidX Navigation UI's bottom-bar item listener: navigates to the item's id.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final NavController controller;

    public BottomNavItemSelectedListener(NavController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        controller.navigate(item.getItemId());
        return true;
    }
}
