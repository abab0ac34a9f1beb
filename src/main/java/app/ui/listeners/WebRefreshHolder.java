/*
 * Inflates a refresh layout for web content and keeps references to the layout and the WebView
 * inside it, configuring the layout before it is attached anywhere.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.huangtao.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WebRefreshHolder {

    public final TwinklingRefreshLayout refreshLayout;

    public WebView webView = null;

    public WebRefreshHolder(Activity activity) {
        // Inflated with no parent, so the root is not attached and is returned for the caller to
        // add.
        refreshLayout = (TwinklingRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
        refreshLayout.z = true;
        refreshLayout.x = false;
        refreshLayout.y = false;
        // The max and current header and bottom heights all take the same value, read from the
        // layout itself.
        refreshLayout.setMaxHeadHeight(refreshLayout.j);
        refreshLayout.setHeaderHeight(refreshLayout.j);
        refreshLayout.setMaxBottomHeight(refreshLayout.j);
        refreshLayout.setBottomHeight(refreshLayout.j);
        // findViewById returns null if the inflated layout has no view with this id.
        this.webView = (WebView) refreshLayout.findViewById(R.id.webView);
    }
}
