// Stand-in for AndroidX Navigation UI's bottom-bar item listener (obfuscated): navigates to the item's id.
package d.q.v;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class b_2 implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final NavController controller;

    public b_2(NavController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        controller.navigate(item.getItemId());
        return true;
    }
}
