/*
 * An about screen that shows the app's version name followed by a fixed suffix. It closes with the
 * same exit animation whether the back control or the back key is used.
 */
package com.zalrimex.checklist;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.huangtao.R;

import androidx.appcompat.app.AppCompatActivity;

public class about extends AppCompatActivity {
    public TextView versionView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        versionView = findViewById(R.id.banben);
        StringBuilder sb = new StringBuilder();
        PackageManager manager = this.getPackageManager();
        // If the package lookup fails, name stays null, and StringBuilder appends the text "null"
        // before the suffix.
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            name=info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append(name);
        sb.append("正式版");
        versionView.setText(sb.toString());

    }
    /**
     * This is bound by name from the layout, so the name and its View parameter must stay as they
     * are.
     */
    public void backviewonClick(View v){//点击返回的方法
        finish();
        overridePendingTransition(R.anim.no_anim, R.anim.trans_out);//无动画效果
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//再次进行点击退出事件的获取监听

        // Only the back key finishes the screen here. Every key code is still passed to the
        // superclass.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            overridePendingTransition(R.anim.no_anim, R.anim.trans_out);//无动画效果

        }
        return super.onKeyDown(keyCode, event);
    }
}
