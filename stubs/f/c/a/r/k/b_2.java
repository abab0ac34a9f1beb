// Stand-in for the image loader's bitmap ImageView target.
package f.c.a.r.k;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void a(Drawable resource) {
        view.setImageBitmap(((BitmapDrawable) resource).getBitmap());
    }
}
