// Stand-in for AndroidX Navigation's view lookup: the NavController tagged on a view or its parents.
package androidx.navigation;

import android.view.View;

public class Navigation {
    /** The view's NavController, or null when neither it nor a parent holds one. */
    public static NavController findNavController(View view) {
        Object v = view;
        while (v instanceof View) {
            Object tag = ((View) v).getTag();
            if (tag instanceof NavController) {
                return (NavController) tag;
            }
            v = ((View) v).getParent();
        }
        return null;
    }
}
