// Stand-in for AndroidX Navigation UI's destination listener (obfuscated): checks the bottom-bar item of the destination.
package d.q.v;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public class c_2 implements NavController.OnDestinationChangedListener {
    private final WeakReference<BottomNavigationView> viewRef;
    private final NavController controller;

    public c_2(WeakReference<BottomNavigationView> viewRef, NavController controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    @Override
    public void a(NavController navController, int destination, Bundle args) {
        BottomNavigationView view = viewRef.get();
        if (view == null) {
            controller.l.remove(this);
            return;
        }
        if (view.getMenu().findItem(destination) != null) {
            view.checkItem(destination);
        }
    }
}
