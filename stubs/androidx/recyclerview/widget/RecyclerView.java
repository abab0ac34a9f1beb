// Stand-in for AndroidX's RecyclerView: a view whose exceptionLabel() describes it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class RecyclerView extends View {
    public RecyclerView(Context context) {
        super(context);
    }

    public String exceptionLabel() {
        return " " + super.toString();
    }
}
