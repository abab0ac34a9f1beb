// Stand-in for the image loader's request manager: the loader and its context.
package app.imageload;

import android.content.Context;

public class j_2 {
    public final f.c.a.b_2 f_4;
    public final Context g;

    public j_2(f.c.a.b_2 loader, Context context) {
        this.f_4 = loader;
        this.g = context;
    }
}
