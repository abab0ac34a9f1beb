// Stand-in for AndroidX Navigation's NavController: destination id -> fragment class.
package androidx.navigation;

import android.app.Fragment;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NavController {
    public interface OnDestinationChangedListener {
        /**
         * The listener receives the destination id, not the library's NavDestination object.
         */
        void onDestinationChanged(NavController controller, int destination, Bundle args);
    }

    // back stack, last entry = current destination
    public final Deque<NavBackStackEntry> mBackStack = new ArrayDeque<>();
    public final List<OnDestinationChangedListener> mOnDestinationChangedListeners = new ArrayList<>();

    private final Map<Integer, String> graph = new LinkedHashMap<>();
    private final Fragment host;
    private final int containerId;

    public NavController(Fragment host, int containerId) {
        this.host = host;
        this.containerId = containerId;
    }

    public void addDestination(int destId, String fragmentClass) {
        graph.put(destId, fragmentClass);
    }

    /**
     * The first destination added is the start, or 0 when there is none; the library instead uses
     * the graph's startDestination attribute.
     */
    public int getStartDestination() {
        return graph.isEmpty() ? 0 : graph.keySet().iterator().next();
    }

    public void navigate(int destId) {
        String className = graph.get(destId);
        if (className == null) {
            throw new IllegalArgumentException("navigation destination " + destId + " is unknown to this NavController");
        }
        Fragment fragment = Fragment.instantiate(host.getActivity(), className);
        host.getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
        NavBackStackEntry entry = new NavBackStackEntry(destId, null);
        mBackStack.addLast(entry);
        for (OnDestinationChangedListener listener : new ArrayList<>(mOnDestinationChangedListeners)) {
            listener.onDestinationChanged(this, entry.mDestination, entry.mArgs);
        }
    }
}
