// Stand-in for the TwinklingRefreshLayout pull-to-refresh library: a FrameLayout holding its
// content, keeping the flags and heights that the app sets.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    public boolean x;
    public boolean y;
    public boolean z;
    public float j;
    public float maxHeadHeight;
    public float headerHeight;
    public float maxBottomHeight;
    public float bottomHeight;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setMaxHeadHeight(float height) {
        maxHeadHeight = height;
    }

    public void setHeaderHeight(float height) {
        headerHeight = height;
    }

    public void setMaxBottomHeight(float height) {
        maxBottomHeight = height;
    }

    public void setBottomHeight(float height) {
        bottomHeight = height;
    }
}
