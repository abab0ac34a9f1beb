// Stand-in for the image loader's request-manager source; b_2 is only named.
package f.c.a.o;

import android.app.Activity;

import app.imageload.j_2;

public class r {
    private final f.c.a.b_2 loader;

    public r(f.c.a.b_2 loader) {
        this.loader = loader;
    }

    public j_2 c(Activity activity) {
        return new j_2(loader, activity);
    }

    public interface b_2 {
    }
}
