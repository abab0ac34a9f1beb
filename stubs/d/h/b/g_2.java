// Stand-in for AndroidX Navigation's view lookup (obfuscated): the NavController tagged on a view or its parents.
package d.h.b;

import android.view.View;

import androidx.navigation.NavController;

public class g_2 {
    public static NavController u(View view) {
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
