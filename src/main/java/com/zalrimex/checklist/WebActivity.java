package com.zalrimex.checklist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.huangtao.R;

/**
 * Web page whose URL comes from the "url" extra.
 */
public class WebActivity extends BaseWebActivity {

    public Toolbar toolbar;
    public Thread thread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        int tag = getIntent().getIntExtra("tag",0);
        // Only tag 1 hides the toolbar. A missing extra reads as 0 and shows it.
        if (tag == 1){
            toolbar.setVisibility(View.GONE);
        }else{
            toolbar.setVisibility(View.VISIBLE);
        }
        //判断是否goto之后执行跳转
        int type = getIntent().getIntExtra("type",0);
        // With type 2, after five seconds the "url" extra is opened by an external viewer. That
        // extra must be present, since Uri.parse needs a non-null string. Closing the screen before
        // then interrupts the wait, and nothing is opened.
        if (type == 2){
            thread = new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(5000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    Uri uri = Uri.parse(getIntent().getStringExtra("url"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            };
            thread.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            thread.interrupt();
        }
    }



    /**
     * 获取加载的Url
     * @return url
     */
    @Override
    public String getUrl() {
        // Null when the intent carries no "url" extra.
        return getIntent().getStringExtra("url");
    }
}
