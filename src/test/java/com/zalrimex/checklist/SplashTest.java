/*
 * Drives CountDownActivity under Robolectric and checks its countdown text and start image. It
 * also checks where the activity goes when the countdown ends, when the text or the layout is
 * tapped, and when a record cannot be found. Tests choose the settings by putting JSON records
 * into the static map i_2.records under STATUS and LOAD before the activity is built; start() with
 * no arguments adds none. Time moves only through tick, which advances the paused main looper's
 * clock, and the map is emptied after each test because, being static, it would otherwise carry
 * into the next.
 */
package com.zalrimex.checklist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import app.ui.listeners.AdLoadCallback;
import app.ui.listeners.AdRedirectCallback;
import app.ui.listeners.AdStatusCallback;
import com.huangtao.R;
import e.a.i_2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static final String STATUS = "app_guanli/645215a5da709c6b09f2b8e7";
    static final String LOAD = "app_guanli/6452155d4a696006bdbe91cb";
    static final String AD = "https://ads.example/x";

    @After
    public void clearRecords() {
        i_2.records.clear();
    }

    /**
     * A start_time of 3 gives three countdown steps, so tick(3) brings the countdown to its end;
     * gg_adress is the AD address that the redirect intents must carry.
     */
    static JSONObject rec(int isGg, int wapType) throws Exception {
        return new JSONObject().put("is_gg", isGg).put("wap_type", wapType)
                .put("gg_adress", AD).put("start_time", 3);
    }

    static CountDownActivity start() {
        CountDownActivity a = Robolectric.buildActivity(CountDownActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * statusIsGg goes into the STATUS record and loadIsGg into the LOAD record, both with the same
     * wapType.
     */
    static CountDownActivity start(int statusIsGg, int loadIsGg, int wapType) throws Exception {
        i_2.records.put(STATUS, rec(statusIsGg, wapType));
        i_2.records.put(LOAD, rec(loadIsGg, wapType));
        return start();
    }

    /**
     * idleFor moves the looper clock forward and runs every task due by then, so tick(1) is one
     * second of countdown.
     */
    static void tick(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(CountDownActivity a) {
        return a.countDownText.getText().toString();
    }

    static Intent next(CountDownActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Intents to WebActivity must carry the ad address and tag 1, the tag that
     * MainScreenTest.tagOneHidesToolbar shows hides the toolbar.
     */
    static void assertWeb(Intent i) {
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(AD, i.getStringExtra("url"));
        assertEquals(1, i.getIntExtra("tag", 0));
    }

    static void assertView(Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse(AD), i.getData());
    }

    // Shipped settings: image, "N 跳过" each second from start_time, then MainActivity.
    @Test
    public void shippedSettingsCountDownAndHandOverToMain() throws Exception {
        CountDownActivity a = start();
        // The layout stays disabled under the shipped settings; with is_gg 1 it is enabled, as
        // adLayoutClickFollowsWapType checks.
        assertFalse(a.startLayout.isEnabled());
        assertEquals("3 跳过", text(a));
        // The image appears only after work off the main thread, so this polls in real time for up
        // to 10 s; tick is not used here because it would also advance the countdown.
        long deadline = System.currentTimeMillis() + 10_000;
        while (a.startImage.getDrawable() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("start image never arrived", a.startImage.getDrawable());
        assertEquals(R.mipmap.s2, shadowOf(a.startImage.getDrawable()).getCreatedFromResId());
        tick(1);
        assertEquals("2 跳过", text(a));
        tick(1);
        assertEquals("1 跳过", text(a));
        // At "1" nothing has started yet; only the third second hands over.
        assertNull(next(a));
        assertFalse(a.isFinishing());
        tick(1);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // Tapping the countdown asks again; is_gg 0 goes to MainActivity at once.
    @Test
    public void tapCountDownSkipsToMainAndStopsTimer() {
        CountDownActivity a = start();
        assertNotNull(a.countDownTimer);
        a.countDownText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // Skipping clears the timer field as well as finishing the activity.
        assertNull(a.countDownTimer);
        assertTrue(a.isFinishing());
    }

    // is_gg 1, countdown ends -> requestAgain -> AdRedirectCallback by wap_type.
    @Test
    public void adRedirectAfterCountDownFollowsWapType() throws Exception {
        CountDownActivity a = start(1, 1, 0);
        tick(3);
        // The extra idle runs the redirect callback posted after the second request.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = next(a);
        assertWeb(i);
        // wap_type 0 opens the ad page without a type, 1 opens it through ACTION_VIEW and keeps
        // the splash open, and 2 opens the page with type 2 and finishes.
        assertFalse(i.hasExtra("type"));
        assertTrue(a.isFinishing());

        a = start(1, 1, 0);
        a.countDownText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertWeb(next(a));
        assertNull(a.countDownTimer);

        a = start(1, 1, 1);
        tick(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertView(next(a));
        assertFalse(a.isFinishing());

        a = start(1, 1, 2);
        tick(3);
        shadowOf(Looper.getMainLooper()).idle();
        i = next(a);
        assertWeb(i);
        assertEquals(2, i.getIntExtra("type", 0));
        assertTrue(a.isFinishing());
    }

    // With is_gg 1 the splash layout is clickable and goes where AdClickListener says.
    @Test
    public void adLayoutClickFollowsWapType() throws Exception {
        CountDownActivity a = start(1, 1, 0);
        assertTrue(a.startLayout.isEnabled());
        a.startLayout.performClick();
        assertWeb(next(a));
        assertTrue(a.isFinishing());
        // Once the layout click has finished the activity, the countdown ending launches nothing
        // more.
        tick(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(a));

        a = start(1, 1, 1);
        assertTrue(a.startLayout.isEnabled());
        a.startLayout.performClick();
        assertView(next(a));
        assertFalse(a.isFinishing());
    }

    // SkipCountDownTimer.onFinish with redirectState 0 and stateCode 1: wapType picks the way.
    @Test
    public void countDownEndWithStateCodeOneFollowsRetryCount() throws Exception {
        // Status is_gg 0 with load is_gg 1: wap_type 1 goes to MainActivity, 0 goes to the ad
        // page, and 2 starts nothing.
        CountDownActivity a = start(0, 1, 1);
        tick(3);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertNull(a.countDownTimer);
        assertTrue(a.isFinishing());

        a = start(0, 1, 0);
        tick(3);
        assertWeb(next(a));
        assertTrue(a.isFinishing());

        a = start(0, 1, 2);
        tick(3);
        assertNull(next(a));
        assertFalse(a.isFinishing());
    }

    // Unknown is_gg / stateCode values: the countdown ends and nothing is started.
    @Test
    public void countDownEndWithUnknownSettingsStartsNothing() throws Exception {
        // An is_gg of 2 in either record starts nothing and leaves the splash open.
        CountDownActivity a = start(0, 2, 0);
        tick(3);
        assertNull(next(a));
        assertFalse(a.isFinishing());

        a = start(2, 0, 0);
        tick(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(a));
        assertFalse(a.isFinishing());
    }

    // A record the data file lacks: each callback logs the error, nothing crashes.
    @Test
    public void missingRecordIsLoggedAndNothingHappens() {
        CountDownActivity a = start();
        ShadowLog.clear();
        // Queries a key with no record and hands that query to all three callbacks; the assertion
        // below requires exactly three matching warnings under the tag "mmmmm11".
        i_2<Object> q = new i_2<>("app_guanli").a("missing");
        q.a(new AdStatusCallback(a));
        q.a(new AdLoadCallback(a));
        q.a(new AdRedirectCallback(a));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ShadowLog.getLogsForTag("mmmmm11").stream()
                .filter(l -> l.type == Log.WARN && l.msg.contains("No record missing")).count());
        assertNull(next(a));
        assertFalse(a.isFinishing());
    }
}
