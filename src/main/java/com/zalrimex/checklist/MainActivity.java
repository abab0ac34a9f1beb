/*
 * The main screen wires a bottom navigation bar to the navigation host, so that tapping an item
 * navigates and each destination change updates the selected item. An add button gets its own
 * click handler. Until the "huancun" flag in the "onClick" preferences is true, onCreate also
 * shows a policy dialog. The dialog has two clickable, coloured, enlarged phrases inside the tips
 * text, and its exit and enter buttons are handed to listeners together with the dialog.
 */
package com.zalrimex.checklist;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.BottomNavDestinationListener;
import androidx.navigation.ui.BottomNavItemSelectedListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huangtao.R;

import app.ui.listeners.PolicyLinkSpan;
import app.ui.listeners.ExitConfirmListener;
import app.ui.listeners.CacheEnableListener;
import app.ui.listeners.MainToAddListClickListener;
import app.ui.listeners.UserAgreementSpan;
import app.ui.listeners.PolicyDialog;

import java.lang.ref.WeakReference;

public class MainActivity extends AppCompatActivity {

    /**
     * This is private to the app. It is read here only for the "huancun" flag, which is treated as
     * false when the flag is missing.
     */
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

       //缓存
        preferences = getSharedPreferences("onClick",MODE_PRIVATE);// 开启preferences
        //添加item点击切换效果
        BottomNavigationView navView = findViewById(R.id.nav_view);
        View hostView;
        // On API 28 and later, requireViewById throws by itself when the id is absent. Older
        // versions need the manual null check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hostView = requireViewById(R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController navController = Navigation.findNavController(hostView);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment);
        }
        // Item taps are routed through the nav controller rather than by swapping screens
        // directly.
        navView.setOnNavigationItemSelectedListener(new BottomNavItemSelectedListener(navController));
        //导航目的地变化时同步底部导航选中项
        WeakReference<BottomNavigationView> navViewReference = new WeakReference<>(navView);
        // The listener holds the nav view only weakly, so it does not keep the view alive through
        // the controller.
        BottomNavDestinationListener destinationListener = new BottomNavDestinationListener(navViewReference, navController);
        // If a destination is already on the back stack, the listener is called once with it
        // before it is registered. Without that call, the bar would not match the screen until the
        // next navigation.
        if (!navController.mBackStack.isEmpty()) {
            NavBackStackEntry lastEntry = navController.mBackStack.peekLast();
            destinationListener.onDestinationChanged(navController, lastEntry.mDestination, lastEntry.mArgs);
        }
        navController.mOnDestinationChangedListeners.add(destinationListener);
        //main页面添加
        ImageView add_main = findViewById(R.id.add_main);
        add_main.setOnClickListener(new MainToAddListClickListener(MainActivity.this));


        //开启缓存,用户协议
        if (!preferences.getBoolean("huancun",false)){
            //查找包含隐私声明部分TextView
            PolicyDialog dialog = new PolicyDialog(this);
            // The views are looked up from the dialog's own layout, not the activity's.
            TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
            TextView dialog_btn_cancel = dialog.findViewById(R.id.btn_exit);
            TextView dialog_btn_enter = dialog.findViewById(R.id.btn_enter);

            dialog.show();//显示隐私声明
            // 隐私协议展现
            String wholeContent = getResources().getString(R.string.privacy_tips);
            //需要设置特殊样式文字内容
            String userContent = getResources().getString(R.string.privacy_tips_key1);
            String privacyContent = getResources().getString(R.string.privacy_tips_key2);
            //关键点 indexOf()
            int start1 = wholeContent.indexOf(userContent);
            int start2 = wholeContent.indexOf(privacyContent);

            SpannableString spannedString = new SpannableString(wholeContent);
            //文字颜色
            spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), start1, start1+userContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // A span covers start up to start+length, exclusive. For example, a phrase found at 10
            // with length 6 covers characters 10 to 15.
            spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), start2, start2+privacyContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //字体大小
            spannedString.setSpan(new AbsoluteSizeSpan(18, true), start1, start1+userContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The true flag makes 18 a value in dp, not pixels.
            spannedString.setSpan(new AbsoluteSizeSpan(18, true), start2, start2+privacyContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            //添加点击事件//具体文字点击事件
            spannedString.setSpan(new UserAgreementSpan(this), start1, start1+userContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Each phrase gets its own click span, which is given this activity.
            spannedString.setSpan(new PolicyLinkSpan(this), start2, start2+privacyContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_privacy_tips.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明色
            // Without a LinkMovementMethod, taps never reach the click spans.
            tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
            tv_privacy_tips.setText(spannedString);

            //设置dialog宽度
            Display display = getWindowManager().getDefaultDisplay();
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // For example, a display 1080 pixels wide gives a dialog 864 pixels wide.
            lp.width = (int) (display.getWidth() * 0.8);
            dialog.getWindow().setAttributes(lp);

            //点击事件 退出按钮
            dialog_btn_cancel.setOnClickListener(new ExitConfirmListener(this,dialog));
            //点击事件 同意按钮
            dialog_btn_enter.setOnClickListener(new CacheEnableListener(this,dialog));
        }
    }

    /**
     * This only forwards to the superclass and adds no behavior.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
