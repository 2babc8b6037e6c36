// Stand-in for AndroidX SQLite's FrameworkSQLiteStatement (stubs/): only the members this app calls.
package sqlite;

import android.database.sqlite.SQLiteStatement;

/** Wraps a compiled framework statement. */
public class StatementHandle {
    private final SQLiteStatement statement;

    public StatementHandle(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Runs the statement and returns the number of rows it changed. */
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}
