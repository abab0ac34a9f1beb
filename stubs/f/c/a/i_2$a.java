// Stand-in for the image loader's compiler-made scale-type switch table, under its binary name.
package f.c.a;

import android.widget.ImageView.ScaleType;

public final class i_2$a {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType = new int[ScaleType.values().length];

    static {
        ScaleType[] order = {ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE, ScaleType.FIT_CENTER,
                ScaleType.FIT_START, ScaleType.FIT_END, ScaleType.FIT_XY};
        for (int i = 0; i < order.length; i++) {
            $SwitchMap$android$widget$ImageView$ScaleType[order[i].ordinal()] = i + 1;
        }
    }
}
