// Stand-in for AndroidX Navigation's back-stack entry: destination id and arguments.
package androidx.navigation;

import android.os.Bundle;

public class NavBackStackEntry {
    public final int mDestination;
    public final Bundle mArgs;

    public NavBackStackEntry(int destination, Bundle args) {
        this.mDestination = destination;
        this.mArgs = args;
    }
}
