/*
 * Exercises MainActivity, WebActivity and the about screen under Robolectric. It covers the
 * bottom-bar tabs, the first-run privacy dialog and its links, the settings rows, the web page's
 * toolbar, the back key and exit dialog, and long-press removal of a list. Every helper that
 * builds an activity or clicks a view drains the paused main looper afterwards, so posted work
 * such as fragment transactions and dialog dismissals has run before any assertion. Agreement is
 * the boolean "huancun" in the "onClick" preferences. main(true) writes it before building the
 * activity, while main(false) leaves the preferences untouched, so a test can restart and see
 * whether a stored flag suppresses the dialog.
 */
package com.zalrimex.checklist;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.*;
import app.ui.listeners.DatabaseHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huangtao.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * These are compared as exact strings against intent extras and the WebView's loaded URL, so
     * the four slashes matter; WEB is the class name that started intents must name.
     */
    static final String USER = "file:////android_asset/user.html", POLICY = "file:////android_asset/policy.html",
            WEB = WebActivity.class.getName();

    /**
     * Robolectric's paused main looper runs posted tasks only when idled, so handlers, fragment
     * commits and dialog changes take effect only after this call.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static void click(View v) { v.performClick(); idle(); }

    static SharedPreferences prefs() { return getApplication().getSharedPreferences("onClick", 0); }

    static ActivityController<MainActivity> main(boolean agreed) {
        // commit() rather than apply() stores the value before the activity is built; with false
        // nothing is written, so a flag stored earlier in the same test still counts.
        if (agreed) prefs().edit().putBoolean("huancun", true).commit();
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    /**
     * Child i of nav_view is the i-th bottom-bar tab, index 0 home and 1 settings, as
     * bottomBarSwitchesBetweenListsAndSettings checks.
     */
    static void tab(Activity a, int i) { click(((ViewGroup) a.findViewById(R.id.nav_view)).getChildAt(i)); }

    /**
     * Builds a fresh agreed MainActivity on every call, so each row in rowsOpenTheirScreens gets
     * its own activity; returns the intent the click started, or null if it started none.
     */
    static Intent row(int id) {
        MainActivity a = main(true).get();
        tab(a, 1);
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    static WebActivity web(int tag, int type) {
        return start(WebActivity.class, new Intent(getApplication(), WebActivity.class)
                .putExtra("url", USER).putExtra("tag", tag).putExtra("type", type));
    }

    static String cls(Intent i) { return i.getComponent().getClassName(); }

    @Test
    public void bottomBarSwitchesBetweenListsAndSettings() {
        MainActivity a = main(true).get();
        Menu menu = ((BottomNavigationView) a.findViewById(R.id.nav_view)).getMenu();
        var nav = androidx.navigation.Navigation.findNavController(a.findViewById(R.id.nav_host_fragment));
        tab(a, 1);
        // The last back-stack entry is the current destination, so after the click the settings
        // destination must be on top.
        assertEquals(R.id.navigation_setting, nav.mBackStack.peekLast().mDestination);
        assertTrue(menu.findItem(R.id.navigation_setting).isChecked());
        assertNotNull(a.findViewById(R.id.row_about));
        // Null rather than hidden: the home fragment's views have been replaced, not kept beneath
        // the settings page.
        assertNull(a.findViewById(R.id.home_list));
        tab(a, 0);
        assertEquals(R.id.navigation_home, nav.mBackStack.peekLast().mDestination);
        assertTrue(menu.findItem(R.id.navigation_home).isChecked());
        assertFalse(menu.findItem(R.id.navigation_setting).isChecked());
        assertNotNull(a.findViewById(R.id.home_list));
        assertNull(a.findViewById(R.id.row_about));
    }

    @Test
    public void firstStartShowsPrivacyDialogWhoseLinksOpenThePages() {
        MainActivity a = main(false).get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog is 80% of the screen width, truncated by the int cast; for example, a
        // 1080-pixel screen gives 864.
        assertEquals((int) (a.getResources().getDisplayMetrics().widthPixels * 0.8), d.getWindow().getAttributes().width);
        TextView tips = d.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        assertEquals(a.getString(R.string.privacy_tips), text.toString());
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links. Each is matched to its page by the text it covers: the span over
        // privacy_tips_key1 must open USER and the other must open POLICY, both with tag 2.
        assertEquals(2, spans.length);
        for (ClickableSpan s : spans) {
            String key = text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)).toString();
            s.onClick(tips);
            // getNextStartedActivity consumes the intent, so each pass sees only the one its own
            // span started.
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(WEB, cls(i));
            assertEquals(key.equals(a.getString(R.string.privacy_tips_key1)) ? USER : POLICY, i.getStringExtra("url"));
            assertEquals(2, i.getIntExtra("tag", 0));
        }
    }

    /**
     * Builds without agreement so the dialog is up, clicks the given button, and requires the
     * dialog to be gone before returning the activity.
     */
    static MainActivity privacyButton(int id) {
        MainActivity a = main(false).get();
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(id));
        assertFalse(d.isShowing());
        return a;
    }

    @Test
    public void agreeStoresFlagAndNextStartShowsNoDialog() {
        assertFalse(privacyButton(R.id.btn_enter).isFinishing());
        assertTrue(prefs().getBoolean("huancun", false));
        // Counting the dialogs shown before and after a second start proves the restart showed
        // none, because the stored flag persists within the test.
        int shown = ShadowDialog.getShownDialogs().size();
        main(false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void exitFinishesAndLeavesFlagFalse() {
        assertTrue(privacyButton(R.id.btn_exit).isFinishing());
        // With a default of true, this passes only if false was actually stored, not if the key
        // was merely left unset.
        assertFalse(prefs().getBoolean("huancun", true));
    }

    @Test
    public void aboutRowShowsVersionAndBackControlCloses() {
        Intent i = row(R.id.row_about);
        assertEquals(about.class.getName(), cls(i));
        about ab = start(about.class, i);
        assertEquals("1.0正式版", ((TextView) ab.findViewById(R.id.banben)).getText().toString());
        click(ab.findViewById(R.id.back));
        assertTrue(ab.isFinishing());
    }

    @Test
    public void aboutBackKeyCloses() {
        about ab = start(about.class, null);
        // Only a down event is sent, so the screen must finish without waiting for the matching up
        // event.
        ab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ab.isFinishing());
    }

    @Test
    public void rowsOpenTheirScreens() {
        assertEquals(archive.class.getName(), cls(row(R.id.row_archive)));
        assertEquals(trash.class.getName(), cls(row(R.id.row_trash)));
        Intent u = row(R.id.row_user_agreement);
        assertEquals(WEB, cls(u));
        assertEquals(USER, u.getStringExtra("url"));
    }

    /**
     * The share and feedback rows wrap their real intent in an ACTION_CHOOSER; the typed
     * getParcelableExtra overload needs API 33 or later.
     */
    static Intent chooser(int row) {
        Intent c = row(row);
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        return c.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void shareAndFeedbackOpenChoosers() {
        Intent s = chooser(R.id.row_share), f = chooser(R.id.row_feedback);
        assertEquals(Intent.ACTION_SEND, s.getAction());
        assertEquals("text/plain", s.getType());
        assertEquals(Intent.ACTION_SENDTO, f.getAction());
        assertEquals("mailto", f.getScheme());
    }

    @Test
    public void policyRowOpensWebPageWithToolbar() {
        WebActivity w = start(WebActivity.class, row(R.id.row_policy));
        // The shadow WebView records the URL passed to loadUrl, here the policy page.
        assertEquals(POLICY, shadowOf(w.webHolder.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, w.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void tagOneHidesToolbar() {
        assertEquals(View.GONE, web(1, 0).findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void typeTwoOpensViewerAfterFiveSeconds() throws Exception {
        // Type 2 starts the viewer about five seconds later from another thread, so the loop waits
        // in real time for up to 80 × 100 ms = 8 s. It idles the looper on each pass so work
        // posted from that thread runs; if nothing arrives, i stays null and the next line fails
        // with a NullPointerException.
        WebActivity w = web(2, 2);
        assertNull(shadowOf(w).getNextStartedActivity());
        Intent i = null;
        for (int n = 0; i == null && n < 80; n++) { // the app's thread sleeps 5 s
            Thread.sleep(100);
            idle();
            i = shadowOf(w).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(USER, i.getDataString());
    }

    /**
     * With no history, back must open an AlertDialog, and clicking one of its buttons has to
     * dismiss it; the page is returned so the caller can check whether it is finishing.
     */
    static WebActivity backThenExitDialogButton(int button) {
        WebActivity w = web(2, 0);
        w.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.getButton(button));
        assertFalse(d.isShowing());
        return w;
    }

    @Test
    public void exitDialogConfirmClosesPage() {
        assertTrue(backThenExitDialogButton(DialogInterface.BUTTON_POSITIVE).isFinishing());
    }

    @Test
    public void exitDialogCancelKeepsPage() {
        assertFalse(backThenExitDialogButton(DialogInterface.BUTTON_NEGATIVE).isFinishing());
    }

    @Test
    public void backWithHistoryGoesBack() {
        WebActivity w = web(2, 0);
        var v = w.webHolder.webView;
        shadowOf(v).pushEntryToHistory(USER); // the shadow keeps no history of loadUrl
        shadowOf(v).pushEntryToHistory(POLICY);
        // With two history entries, back steps to the earlier entry instead of asking to leave.
        w.onBackPressed();
        idle();
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(USER, v.getOriginalUrl());
        assertFalse(w.isFinishing());
    }

    /**
     * Set by longPressNewListThen and read by the two tests after it returns.
     */
    ListView list;

    static DatabaseHelper db() { return new DatabaseHelper(getApplication()); }

    void longPressNewListThen(int button) {
        var c = main(true);
        // The row goes straight into the database after the activity is built, with status 0;
        // pause and resume make the activity run onResume again, where the list is expected to
        // reload and show this one row.
        db().openHelper.getWritableDatabase().execSQL(
                "INSERT INTO List(listname,countAll,countFinish,status,deadline) VALUES(?,0,0,0,?)",
                new Object[]{"L1", 4102444800L});
        c.pause().resume();
        idle();
        list = c.get().findViewById(R.id.home_list);
        assertEquals(1, list.getAdapter().getCount());
        // Calls the long-click listener directly with position 0 and a null view, so the listener
        // must not need the row view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(button));
        assertFalse(d.isShowing());
    }

    /**
     * longForQuery reads the first column of the first row; with the single inserted row that is
     * its status, and the call throws if the table is empty.
     */
    static long status() {
        return DatabaseUtils.longForQuery(db().openHelper.getReadableDatabase(), "SELECT status FROM List", null);
    }

    @Test
    public void longPressConfirmMovesListToTrash() {
        longPressNewListThen(R.id.confirm);
        // Confirm must set status 1 and drop the list from the adapter; cancel, below, leaves
        // status 0 and one item.
        assertEquals(1, status());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void longPressCancelOnlyCloses() {
        longPressNewListThen(R.id.dismiss);
        assertEquals(0, status());
        assertEquals(1, list.getAdapter().getCount());
    }
}
