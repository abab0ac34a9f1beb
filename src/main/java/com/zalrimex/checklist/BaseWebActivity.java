/*
 * Base for screens that show one web page. A subclass supplies only the address through getUrl.
 * onCreate puts the refresh layout from WebRefreshHolder into the container and loads the page.
 * Back first steps through the page's history. Once that history is empty, back shows a
 * confirmation dialog whose buttons go to listener classes built with this activity.
 */
package com.zalrimex.checklist;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.huangtao.R;

import app.ui.listeners.BaseWebDismissDialogListener;
import app.ui.listeners.BaseWebExitDialogListener;
import app.ui.listeners.WebRefreshHolder;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A toolbar above a web page that loads getUrl(). Back goes back in the page, else asks before
 * leaving.
 */
public abstract class BaseWebActivity extends AppCompatActivity {
    public AlertDialog alertDialog;
    public WebRefreshHolder webHolder;

    public abstract String getUrl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        webHolder = new WebRefreshHolder(this);
        ((FrameLayout) findViewById(R.id.web_container)).addView(webHolder.refreshLayout);
        // A plain WebViewClient keeps links that are followed inside this WebView rather than
        // passing them to another app.
        webHolder.webView.setWebViewClient(new WebViewClient());
        webHolder.webView.loadUrl(getUrl());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so leaving the screen from here is left to the
        // dialog's buttons.
        if (webHolder.webView.canGoBack()) {
            webHolder.webView.goBack();
            return;
        }
        alertDialog = new AlertDialog.Builder(this)
                .setMessage("确定要离开此页面吗？")
                .setPositiveButton("确定", new BaseWebExitDialogListener(this))
                .setNegativeButton("取消", new BaseWebDismissDialogListener(this))
                .create();
        alertDialog.show();
    }
}
