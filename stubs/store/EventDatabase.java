// Stand-in for Android transport runtime's SQLite event store (stubs/): only the members this app calls.
package store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import metrics.DropReason;

/** Stored events and drop counts in one SQLite database. */
public final class EventDatabase {

    /** Tells the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }

    /** Store limits. */
    public static final class Config {
        public long maxEventAgeMs;
    }

    public Clock clock;
    public Config config;
    public SQLiteOpenHelper openHelper;

    public SQLiteDatabase getDatabase() {
        // Unlike the transport runtime, this does not retry while the database is locked.
        return openHelper.getWritableDatabase();
    }

    /** Applies the function to the cursor and closes the cursor afterwards. */
    public static Object mapCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Applies the function to the database inside one transaction. */
    public Object runWithDatabase(StoreFunction function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Adds count to the number of events dropped for this reason from this log source. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        // Unlike the transport runtime, this runs outside a transaction.
        SQLiteDatabase database = getDatabase();
        SQLiteStatement update = database.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.ordinal());
        if (update.executeUpdateDelete() == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }
}
