// Stand-in for the image loader's executors: a runs tasks on the main thread.
package f.c.a.t;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
