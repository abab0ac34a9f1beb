// Stand-in for AndroidX Navigation UI's destination listener: checks the bottom-bar item of the destination.
package androidx.navigation.ui;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public class BottomNavDestinationListener implements NavController.OnDestinationChangedListener {
    private final WeakReference<BottomNavigationView> viewRef;
    private final NavController controller;

    public BottomNavDestinationListener(WeakReference<BottomNavigationView> viewRef, NavController controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavController navController, int destination, Bundle args) {
        BottomNavigationView view = viewRef.get();
        if (view == null) {
            controller.mOnDestinationChangedListeners.remove(this);
            return;
        }
        // Only an item whose id equals the destination is checked; the library also matches the
        // destination's parent graphs.
        if (view.getMenu().findItem(destination) != null) {
            view.checkItem(destination);
        }
    }
}
