/*
 * A full-screen start screen. onCreate hides the title bar, inflates the layout and sends three
 * queries against "app_guanli" records, each with a callback built around this activity. Between
 * those queries it loads a remote start image into the start image view, choosing how the image is
 * fitted from the view's scale type. The public fields stay at their defaults here and are open to
 * other classes. requestAgain repeats the first query with a different callback, and cancelTimer
 * stops any running countdown.
 */
package com.zalrimex.checklist;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huangtao.R;

import androidx.appcompat.app.AppCompatActivity;

import e.a.i_2;

import app.ui.listeners.AdLoadCallback;
import app.ui.listeners.AdRedirectCallback;
import app.ui.listeners.AdStatusCallback;
import f.c.a.i_2$a;
import app.imageload.j_2;
import f.c.a.n.x.c.q;
import f.c.a.t.l;

import java.util.Objects;

public class CountDownActivity extends AppCompatActivity {

    public static final int defaultCount = 0;
    public CountDownTimer countDownTimer;//倒计时对象

    public TextView countDownText;

    public ImageView startImage;
    public ConstraintLayout startLayout;

    public int stateCode = 0;

    public String adAddress = "";

    public int wapType = 0;

    public int redirectState = 0;

    //重新查询 app_guanli 中的记录
    public static void requestAgain(CountDownActivity activity) {
        // Sends the same table name and id as the first query in onCreate, but with a redirect
        // callback. It takes the activity as a parameter because it is static.
        new i_2<>("app_guanli")
                .a("645215a5da709c6b09f2b8e7")
                .a(new AdRedirectCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏标题栏并全屏显示
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Must run before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_count_down);
        countDownText = findViewById(R.id.tv_count_down);
        startLayout = findViewById(R.id.start);
        startImage = findViewById(R.id.qidong);

        // The first of the two queries that use this id; its callback gets the activity so it can
        // act on it.
        new i_2<>("app_guanli")
                .a("645215a5da709c6b09f2b8e7")
                .a(new AdStatusCallback(this));

        //加载启动图
        j_2 requestManager = f.c.a.b_2.a(this).k.c(this);
        f.c.a.i_2 requestBuilder = new f.c.a.i_2<>(requestManager.f_4, requestManager, Drawable.class, requestManager.g)
                .C("https://assets.example/s2.png")
                .l(R.mipmap.s2);
        ImageView imageView = this.startImage;
        l.a();
        // Throws NullPointerException with this message if the layout has no view with the qidong
        // id.
        Objects.requireNonNull(imageView, "Argument must not be null");
        //按ImageView的缩放类型选择变换
        f.c.a.r.a options = requestBuilder;
        // A fitting option is applied only when the h(e, 2048) test fails, r is set and the view
        // has a scale type.
        if (!f.c.a.r.a.h(requestBuilder.e, 2048) && requestBuilder.r && imageView.getScaleType() != null) {
            // Every case clones the builder, so the builder keeps its original options. For
            // example, mapped values 3, 4 and 5 share one option set, and the default leaves
            // options equal to the builder.
            switch (i_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                case 1:
                    options = requestBuilder.clone().j(f.c.a.n.x.c.l.c, new f.c.a.n.x.c.i_2());
                    break;
                case 2:
                    options = requestBuilder.clone().j(f.c.a.n.x.c.l.b, new f.c.a.n.x.c.j_2());
                    options.C = true;
                    break;
                case 3:
                case 4:
                case 5:
                    options = requestBuilder.clone().j(f.c.a.n.x.c.l.a, new q());
                    options.C = true;
                    break;
                case 6:
                    options = requestBuilder.clone().j(f.c.a.n.x.c.l.b, new f.c.a.n.x.c.j_2());
                    options.C = true;
                    break;
                default:
                    break;
            }
        }
        Class<?> transcodeClass = requestBuilder.G;
        f.c.a.r.k.e_2 target;
        // A Bitmap transcode class gets one kind of target, and any Drawable subclass gets
        // another. Any other class throws, so the builder's class must be one of these.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new f.c.a.r.k.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new f.c.a.r.k.d_2(imageView);
        }
        requestBuilder.B(target, null, options, f.c.a.t.e_2.a);

        // A second query on the same table, using a different id and a load callback.
        new i_2<>("app_guanli")
                .a("6452155d4a696006bdbe91cb")
                .a(new AdLoadCallback(this));
    }

    //停止计时器
    public void cancelTimer(){
        // Setting the field to null makes later calls a no-op and lets a new timer be assigned.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
