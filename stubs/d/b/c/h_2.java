// Stand-in for AndroidX's AppCompatActivity (shortened name): a plain framework Activity.
package d.b.c;

import android.app.ActionBar;
import android.app.Activity;

public class h_2 extends Activity {
    /** The window's action bar, or null when the window has none. */
    public a s() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a(bar);
    }
}
