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
        // extra must be present, since Uri.parse needs a non-null string.
        if (type == 2){
            Thread thread = new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(5000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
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
