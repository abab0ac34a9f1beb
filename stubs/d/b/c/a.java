// Stand-in for AndroidX's ActionBar (shortened name): wraps the framework action bar.
package d.b.c;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the action bar. */
    public void f() {
        bar.hide();
    }
}
