// Stand-in for AndroidX SQLite's FrameworkSQLiteDatabase (stubs/): only the members this app calls.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** Wraps a framework database and passes transaction calls on to it. */
public class DatabaseHandle {
    public final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
