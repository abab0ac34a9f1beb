// Stand-in for the image loader's thread checks: a() asserts the main thread.
package f.c.a.t;

import android.os.Looper;

public class l {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
