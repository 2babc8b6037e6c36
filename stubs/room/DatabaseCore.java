// Stand-in for AndroidX Room's RoomDatabase (stubs/): only the members this app calls.
package room;

import android.database.Cursor;

import billing.SqlQuery;
import sqlite.DatabaseOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** A Room database: its open helper, its close lock and its journal mode. */
public class DatabaseCore {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final DatabaseOpenHelper openHelper;
    public final boolean writeAheadLogging;

    public DatabaseCore(DatabaseOpenHelper openHelper, boolean writeAheadLogging) {
        this.openHelper = openHelper;
        this.writeAheadLogging = writeAheadLogging;
    }

    /** Runs the query on the writable database. */
    public Cursor query(SqlQuery query) {
        // There is no main-thread check here, unlike Room's query.
        return openHelper.writableDatabase().database.rawQuery(query.sql, null);
    }
}
