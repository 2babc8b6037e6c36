// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (stubs/): only the members this app calls.
package sqlite;

import android.database.sqlite.SQLiteOpenHelper;

/** Opens the database through a framework open helper. */
public class DatabaseOpenHelper {
    private final SQLiteOpenHelper helper;

    public DatabaseOpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public DatabaseHandle writableDatabase() {
        return new DatabaseHandle(helper.getWritableDatabase());
    }
}
