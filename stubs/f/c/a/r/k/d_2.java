// Stand-in for the image loader's drawable ImageView target.
package f.c.a.r.k;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d_2 extends e_2 {
    public d_2(ImageView view) {
        super(view);
    }

    @Override
    public void a(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
