// Stand-in for the image loader's ImageView target: receives the loaded drawable.
package f.c.a.r.k;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class e_2 {
    public final ImageView view;

    protected e_2(ImageView view) {
        this.view = view;
    }

    public abstract void a(Drawable resource);
}
