/*
 * Keeps the lists and their items in a SQLite database with two tables, List and Content, which
 * the nested OpenHelper creates the first time the database is opened. Screens call setStatus to
 * move a list between home, trash and archive, and updateCounts to bring a list's stored counts in
 * line with its Content rows. They call query to turn List rows into the maps the list adapters
 * show. Every method goes through the one openHelper, which opens the database lazily on the first
 * getReadableDatabase or getWritableDatabase call.
 */
package app.ui.listeners;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huangtao.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lists (List) and their items (Content). List.status: 0 home, 1 trash, 2 archive; deadline
 * is in seconds.
 */
public class DatabaseHelper {
    /**
     * Public so that screens and tests can run their own SQL on the same database; every
     * DatabaseHelper builds its own OpenHelper, but they all open the same checklist.db file.
     */
    public final SQLiteOpenHelper openHelper;

    public DatabaseHelper(Context context) {
        this.openHelper = new OpenHelper(context);
    }

    /** Recounts the list's items and finished items from Content. */
    public void updateCounts(SQLiteDatabase db, int listid) {
        // Both counts are subqueries evaluated when this statement runs, so it must run after the
        // Content change it should reflect. Example: items with isFinish 1, 0, 1 give countAll 3
        // and countFinish 2. The db parameter lets the caller reuse its open connection. A listid
        // with no List row updates nothing.
        db.execSQL("UPDATE List SET countAll = (SELECT COUNT(*) FROM Content WHERE listid = ?),"
                + " countFinish = (SELECT COUNT(*) FROM Content WHERE listid = ? AND isFinish = 1)"
                + " WHERE id = ?", new Object[]{listid, listid, listid});
    }

    public void setStatus(int id, int status) {
        // Only the status column changes, so items and counts are kept and setting status 0 again
        // brings the list back as it was; an unknown id updates no row.
        openHelper.getWritableDatabase().execSQL("UPDATE List SET status = ? WHERE id = ?",
                new Object[]{status, id});
    }

    /**
     * Rows of the lists with this status, as HomeListAdapter reads them. Mode 1 keeps only the
     * lists whose name contains keyword.
     */
    public List<Map<String, Object>> query(int mode, int status, String keyword) {
        String sql = "SELECT id, listname, countAll, countFinish, deadline FROM List WHERE status = ?";
        String[] args = {String.valueOf(status)};
        // instr matches the keyword as plain text, so % and _ are ordinary characters here; in
        // mode 0 the keyword is never bound, which is why callers pass null.
        if (mode == 1) {
            sql += " AND instr(listname, ?) > 0";
            args = new String[]{String.valueOf(status), keyword};
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Deadlines are stored in seconds, so now is taken in seconds for the comparison, while
        // the date text is formatted from deadline * 1000 milliseconds.
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> rows = new ArrayList<>();
        Cursor cursor = openHelper.getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            int countAll = cursor.getInt(2);
            int countFinish = cursor.getInt(3);
            long deadline = cursor.getLong(4);
            Map<String, Object> row = new HashMap<>();
            row.put("id", cursor.getInt(0));
            row.put("title", cursor.getString(1));
            row.put("info", "已完成 " + countFinish + "/" + countAll + "  截止 " + sdf.format(new Date(deadline * 1000)));
            row.put("image", R.drawable.ic_list);
            // 1 only when the deadline is strictly earlier than now; a deadline equal to now still
            // counts as not due.
            row.put("ddl", deadline < now ? 1 : 0);
            // An empty list is never finished: 0 of 0 gives 0, while 3 of 3 gives 1.
            row.put("isFinish", countAll > 0 && countFinish == countAll ? 1 : 0);
            rows.add(row);
        }
        cursor.close();
        return rows;
    }

    public static final class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context) {
            // With the version fixed at 1, onCreate runs only when the file does not exist yet,
            // and onUpgrade is never reached.
            super(context, "checklist.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // countAll and countFinish are stored copies of what Content holds, so they only stay
            // right if writers call updateCounts. Content.listid points at List.id without a
            // foreign key, so a list's items have to be deleted separately, as the trash screen
            // does.
            db.execSQL("CREATE TABLE List (id INTEGER PRIMARY KEY AUTOINCREMENT, listname TEXT,"
                    + " countAll INTEGER, countFinish INTEGER, status INTEGER, deadline INTEGER)");
            db.execSQL("CREATE TABLE Content (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT,"
                    + " listid INTEGER, isFinish INTEGER, status INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
