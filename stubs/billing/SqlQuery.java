// Stand-in for AndroidX Room's RoomSQLiteQuery (stubs/): only the members this app calls.
package billing;

/** A SQL statement to run as a query, with the kind number the minifier's merged class carries. */
public class SqlQuery {
    public final String sql;
    public final int kind;

    public SqlQuery(String sql, int kind) {
        this.sql = sql;
        this.kind = kind;
    }
}
