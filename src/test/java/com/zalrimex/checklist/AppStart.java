/*
 * Runs the app headless under Robolectric, with native graphics so that drawing produces real
 * pixels. start follows a chain of at most ten activities, each built from the intent the previous
 * one started. save lays each window out at 480 by 800 and renders it to a bitmap.
 */
package com.zalrimex.checklist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of a start (run by `mvn -q test -Dtest=AppStart`, not by a plain `mvn test`):
 * starts the launcher activity, runs the main looper, starts each activity that the running one
 * starts until the app rests, and writes a PNG of each screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the package declares no launcher activity, which ends the loop before any
        // screen is built.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The limit of ten screens stops a pair of activities that start each other from looping
        // forever.
        for (int n = 1; intent != null && n <= 10; n++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent next = null;
            // Up to ten rounds, each a 200 ms real sleep plus one second of looper time. The loop
            // stops as soon as an activity is started or this one is finishing, so work posted up
            // to ten seconds ahead gets to run.
            for (int second = 0; second < 10 && next == null && !activity.isFinishing(); second++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(activity).getNextStartedActivity();
            }
            File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + n + ": " + activity.getClass().getName() + " -> " + png);
            // An intent without a component, such as an implicit one, ends the chain, because no
            // class can be loaded from it.
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    static void save(View view, File file) throws Exception {
        // EXACTLY specs force a 480 by 800 layout whatever the window would choose; measure and
        // layout must both run before draw, or the views have no size.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
