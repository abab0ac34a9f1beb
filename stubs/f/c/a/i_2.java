// Stand-in for the image loader's request builder: loads an address into a target.
package f.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * The address is fetched with a plain HTTP request on a new thread, and the loader, manager,
 * listener and options arguments are all ignored. If the fetch or decode fails, the fallback is
 * shown, or null when the fallback is 0.
 */
public class i_2<T> extends f.c.a.r.a {
    public final Class<T> G;
    private final Context context;
    private String address;
    private int fallback;

    public i_2(b_2 loader, app.imageload.j_2 manager, Class<T> transcodeClass, Context context) {
        this.G = transcodeClass;
        this.context = context;
    }

    public i_2<T> C(String address) {
        this.address = address;
        return this;
    }

    public i_2<T> l(int fallbackResource) {
        this.fallback = fallbackResource;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public i_2<T> clone() {
        return (i_2<T>) super.clone();
    }

    /** Fetches the address off the main thread; on any failure hands over the fallback instead. */
    public void B(f.c.a.r.k.e_2 target, f.c.a.r.f_2<T> listener, f.c.a.r.a options, Executor executor) {
        String url = address;
        int fallbackId = fallback;
        new Thread(() -> {
            Drawable loaded = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    loaded = bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception failure) {
                // falls through to the fallback
            }
            Drawable result = loaded;
            executor.execute(() -> target.a(result != null || fallbackId == 0 ? result : context.getDrawable(fallbackId)));
        }, "image-load").start();
    }
}
