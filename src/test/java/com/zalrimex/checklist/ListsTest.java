/*
 * End-to-end tests under Robolectric for the list screens and DatabaseHelper. Each test seeds the
 * database directly, then drives the real activities through helpers that start them, type into
 * fields, pick dates and follow started intents. Stored rows are then checked with one-column SQL
 * through one. The main looper is idled after each step, so posted work and dialogs settle before
 * the asserts. Robolectric gives each test a fresh application, so every test starts from an empty
 * database that the db field and the screens share.
 */
package com.zalrimex.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.huangtao.R;

import app.ui.listeners.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Built from the test application; the activities open the same checklist.db file, so rows
     * written here are visible to them.
     */
    final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    /**
     * Thirty days ahead in seconds (86400 per day), so lists seeded with it have ddl 0.
     */
    static final long FUTURE = System.currentTimeMillis() / 1000 + 86400 * 30;

    /**
     * Inserts a List row with zero counts and returns its new row id, cast to int.
     */
    int addList(String name, int status, long deadline) {
        ContentValues cv = new ContentValues();
        cv.put("listname", name);
        cv.put("countAll", 0);
        cv.put("countFinish", 0);
        cv.put("status", status);
        cv.put("deadline", deadline);
        return (int) db.openHelper.getWritableDatabase().insert("List", null, cv);
    }

    /**
     * Runs a one-parameter query and returns the first column of the first row as text, or null
     * when no row matches; numbers come back as strings, so countAll 2 reads as "2".
     */
    String one(String sql, Object id) {
        Cursor c = db.openHelper.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(id)});
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    /**
     * setup takes the activity through create, start, resume and visible, then idle runs whatever
     * those steps posted.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Takes the next started intent and checks its target class; if the screen started nothing,
     * next is null and the test fails on getComponent.
     */
    static Intent opened(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Sets the text, then fires the editor action as the keyboard would, so the screen's
     * OnEditorActionListener runs with that action id.
     */
    static void type(TextView view, String text, int action) {
        view.setText(text);
        view.onEditorAction(action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works on the most recently shown dialog, so it must follow the step that opened the date
     * picker; the month is zero-based, so 0 is January.
     */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ListContent and updatelist parse the id from a string extra, so it is sent as text.
     */
    static Intent listIntent(int id) {
        return new Intent().putExtra("listid", String.valueOf(id));
    }

    @Test
    public void addListFromMainSavesItAndOpensIt() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.add_main).performClick();
        AddListActivity add = start(AddListActivity.class, opened(main, AddListActivity.class));
        // Two spaces count as no name: the screen must show the toast and must not open the date
        // picker.
        type(add.nameEdit, "  ", EditorInfo.IME_ACTION_NEXT);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        type(add.nameEdit, "Trip", EditorInfo.IME_ACTION_NEXT);
        pickDate(2030, 0, 15);
        // The expected deadline is local midnight of the picked day: clear drops the current time,
        // and the stored value is millis / 1000.
        Calendar midnight = Calendar.getInstance();
        midnight.clear();
        midnight.set(2030, 0, 15);
        Intent next = opened(add, ListContent.class);
        String id = next.getStringExtra("listid");
        assertEquals("Trip", one("SELECT listname FROM List WHERE id = ?", id));
        assertEquals(String.valueOf(midnight.getTimeInMillis() / 1000), one("SELECT deadline FROM List WHERE id = ?", id));
        // A sum of 0 shows that both counts and the status start at 0.
        assertEquals("0", one("SELECT countAll + countFinish + status FROM List WHERE id = ?", id));
        assertTrue(add.isFinishing());
    }

    @Test
    public void homeListShowsUnfinishedFirstOpensAListAndRefreshesOnResume() {
        // The done list gets countAll 1 and countFinish 1, so its isFinish is 1 and the sort must
        // place it after the open one.
        int done = addList("Done", 0, FUTURE);
        db.openHelper.getWritableDatabase().execSQL("UPDATE List SET countAll = 1, countFinish = 1 WHERE id = ?", new Object[]{done});
        int open = addList("Open", 0, FUTURE);
        // A status 1 list must not appear on home, which is why the expected count is 2.
        addList("Binned", 1, FUTURE);
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = controller.get().findViewById(R.id.home_list);
        assertEquals(2, list.getCount());
        assertEquals(open, ((Map<?, ?>) list.getItemAtPosition(0)).get("id"));
        assertEquals(done, ((Map<?, ?>) list.getItemAtPosition(1)).get("id"));

        // Clicking position 0 must open the unfinished list, so clicks follow the sorted order.
        list.performItemClick(null, 0, 0);
        assertEquals(String.valueOf(open), opened(controller.get(), ListContent.class).getStringExtra("listid"));

        addList("New", 0, FUTURE);
        // Pause then resume runs the fragment's onResume again, which must pick up the row added
        // while the screen was showing.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        list = controller.get().findViewById(R.id.home_list);
        assertEquals(3, list.getCount());
    }

    @Test
    public void itemsAreAddedToggledAndDeletedWithTheCountsFollowing() {
        int id = addList("Shop", 0, FUTURE);
        ListContent content = start(ListContent.class, listIntent(id));
        // DONE with blank text must add no item.
        type(content.inputEdit, "   ", EditorInfo.IME_ACTION_DONE);
        assertEquals(0, content.listView.getCount());
        type(content.inputEdit, "milk", EditorInfo.IME_ACTION_DONE);
        type(content.inputEdit, "eggs", EditorInfo.IME_ACTION_DONE);
        assertEquals(2, content.listView.getCount());
        // The input field is cleared after each item is added.
        assertEquals("", content.inputEdit.getText().toString());
        String counts = "SELECT countAll || '/' || countFinish FROM List WHERE id = ?";
        // The value reads countAll/countFinish, so two new open items give "2/0".
        assertEquals("2/0", one(counts, id));

        // Clicking row 0 marks it finished, raises countFinish, and strikes through the title in a
        // freshly built row view.
        content.listView.performItemClick(null, 0, 0);
        assertEquals("2/1", one(counts, id));
        View row = content.listView.getAdapter().getView(0, null, content.listView);
        TextView title = row.findViewById(R.id.title);
        assertTrue((title.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // With both items finished, the home query reports isFinish 1 for this list.
        content.listView.performItemClick(null, 1, 1);
        assertEquals(1, db.query(0, 0, null).get(0).get("isFinish"));
        // A second click on row 0 unmarks it, so the counts return to 2/1 and the strike-through
        // flag is cleared.
        content.listView.performItemClick(null, 0, 0);
        assertEquals("2/1", one(counts, id));
        title = content.listView.getAdapter().getView(0, null, content.listView).findViewById(R.id.title);
        assertEquals(0, title.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        // The long-click listener is called directly on row 1, the only finished item; removing it
        // leaves 1/0.
        content.listView.getOnItemLongClickListener().onItemLongClick(content.listView, null, 1, 1);
        assertEquals(1, content.listView.getCount());
        assertEquals("1/0", one(counts, id));
    }

    @Test
    public void editFromListContentRenamesAndRedates() {
        int id = addList("Old", 0, FUTURE);
        ContentValues item = new ContentValues();
        item.put("content", "x");
        item.put("listid", id);
        item.put("isFinish", 1);
        db.openHelper.getWritableDatabase().insert("Content", null, item);
        // Sets the stored counts to 1/1 from the finished item; the edit below must keep them.
        db.updateCounts(db.openHelper.getWritableDatabase(), id);
        ListContent content = start(ListContent.class, listIntent(id));
        content.findViewById(R.id.btn_edit).performClick();
        updatelist edit = start(updatelist.class, opened(content, updatelist.class));
        assertEquals("Old", edit.nameEdit.getText().toString());
        // An empty name is refused with the same toast as on the add screen.
        type(edit.nameEdit, "", EditorInfo.IME_ACTION_NEXT);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());

        type(edit.nameEdit, "New", EditorInfo.IME_ACTION_NEXT);
        // Month 5 is June; the check reads the stored seconds back as a local date, so the time of
        // day kept in the deadline does not matter.
        pickDate(2031, 5, 1);
        assertEquals("New", one("SELECT listname FROM List WHERE id = ?", id));
        assertEquals("2031-06-01", one("SELECT date(deadline, 'unixepoch', 'localtime') FROM List WHERE id = ?", id));
        assertEquals("1/1", one("SELECT countAll || '/' || countFinish FROM List WHERE id = ?", id));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void searchFromHomeFindsHomeListsByName() {
        addList("Groceries", 0, FUTURE);
        addList("Grocery archive", 2, FUTURE);
        addList("Books", 0, FUTURE);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.search_box).performClick();
        search find = start(search.class, opened(main, search.class));
        // The archived list also contains the query text, so a single hit shows that search keeps
        // only status 0.
        type(find.queryInput, "ocer", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, find.adapter.getCount());
        assertEquals("Groceries", find.results.get(0).get("title"));
        // A single space matches none of the home names, and the earlier results must be emptied
        // rather than kept.
        type(find.queryInput, " ", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, find.adapter.getCount());
    }

    @Test
    public void archiveFromListContentThenRecoverOrDelete() {
        int id = addList("Keep", 0, FUTURE);
        ListContent content = start(ListContent.class, listIntent(id));
        content.findViewById(R.id.btn_archive).performClick();
        // Archiving finishes the screen at once, and the list drops out of the home query.
        assertTrue(content.isFinishing());
        assertTrue(db.query(0, 0, null).isEmpty());
        archive screen = start(archive.class, null);
        ListView list = screen.findViewById(R.id.trash_archive_list);
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The recover button in a row built by getView sets the list back to status 0, and the
        // archive screen refreshes to empty.
        row.findViewById(R.id.btn_trash_archive_recover).performClick();
        assertEquals(1, db.query(0, 0, null).size());
        assertEquals(0, list.getCount());

        // Archived again directly, so the open screen has to be refreshed by hand; no lifecycle
        // event does it.
        db.setStatus(id, 2);
        screen.refresh();
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_trash_archive_delete).performClick();
        // Delete on the archive screen moves the list to the trash (status 1) rather than removing
        // it.
        assertEquals(1, db.query(0, 1, null).size());
    }

    @Test
    public void trashRecoversOrDeletesForGood() {
        int a = addList("A", 1, FUTURE);
        int b = addList("B", 1, FUTURE);
        ContentValues item = new ContentValues();
        item.put("content", "x");
        item.put("listid", b);
        // An item for B lets the last checks confirm that deleting from the trash also removes its
        // Content rows.
        db.openHelper.getWritableDatabase().insert("Content", null, item);
        trash screen = start(trash.class, null);
        ListView list = screen.findViewById(R.id.trash_archive_list);
        // Row 0 is A, the first list inserted, and its info line must not be empty.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("A", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.info)).getText().length() > 0);
        row.findViewById(R.id.btn_trash_archive_recover).performClick();
        // After recovery, A is the only home list.
        assertEquals(a, db.query(0, 0, null).get(0).get("id"));

        // Row 0 is now B; deleting it must remove both its List row and its items.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_trash_archive_delete).performClick();
        assertEquals(0, list.getCount());
        assertNull(one("SELECT id FROM List WHERE id = ?", b));
        assertNull(one("SELECT id FROM Content WHERE listid = ?", b));
    }

    @Test
    public void queryFiltersByStatusAndKeywordAndFlagsDeadlineAndFinish() {
        // One day ago in seconds, so a list with this deadline gets ddl 1.
        long past = System.currentTimeMillis() / 1000 - 86400;
        addList("late 100%", 0, past);
        addList("empty", 0, FUTURE);
        addList("late archived", 2, past);
        // Mode 0 ignores the keyword, so both home lists come back.
        assertEquals(2, db.query(0, 0, "late").size());
        Map<String, Object> late = db.query(1, 0, "late").get(0);
        assertEquals("late 100%", late.get("title"));
        assertEquals(1, late.get("ddl"));
        Map<String, Object> empty = db.query(1, 0, "empty").get(0);
        assertEquals(0, empty.get("ddl"));
        assertEquals(0, empty.get("isFinish"));
        // instr treats % as plain text, so only the name that contains "100%" matches.
        assertEquals(1, db.query(1, 0, "100%").size());
        // _ is plain text too, so "1_0" matches nothing.
        assertEquals(0, db.query(1, 0, "1_0").size());
        // The same keyword with status 2 finds only the archived late list.
        assertEquals(1, db.query(1, 2, "late").size());
    }
}
