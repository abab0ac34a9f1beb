// Stand-in for the image loader's entry point: one shared loader.
package f.c.a;

import android.content.Context;

public class b_2 {
    private static final b_2 shared = new b_2();
    public final f.c.a.o.r k = new f.c.a.o.r(this);

    public static b_2 a(Context context) {
        return shared;
    }

    public interface a {
    }
}
