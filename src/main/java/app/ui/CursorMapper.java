/*
 * Store callback whose kind decides how apply treats the object it receives. Kind 2 treats it as
 * an open SQLiteDatabase and returns the transport contexts that have at least one event; any
 * other kind treats it as a cursor and reports whether the cursor has rows. The empty
 * consent-failure method lets an instance also serve as a listener that ignores failures.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import consent.ConsentError;
import consent.ConsentFailureListener;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.Priority;
import store.StoreFunction;

import java.util.ArrayList;

public final class CursorMapper implements ConsentFailureListener, StoreFunction {

    /**
     * 2 selects the transport-context query; every other value selects the row-count check.
     */
    public final int kind;

    public CursorMapper(int i) {this.kind = i;}

    @Override
    public final Object apply(Object cursor) {
        SQLiteDatabase database;
        switch (this.kind) {
            default:
                // A cursor with 0 rows gives false and one with 3 rows gives true; the cursor is
                // neither moved nor closed here.
                Boolean hasRows = ((Cursor) cursor).getCount() > 0;
                return hasRows;
            case 2:
                // Load the transport contexts that still have events
                database = (SQLiteDatabase) cursor;

                // Joining to events with DISTINCT returns each context once, however many events
                // it has, and leaves out contexts with no events.
                String rawQuery = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                Cursor modifiedCursor = database.rawQuery(rawQuery, new String[0]);

                try {
                    ArrayList transportBackendInformationList = new ArrayList();

                    // Iterate through every existing record
                    while (modifiedCursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();

                        builder.setBackendName(modifiedCursor.getString(1));
                        // The stored integer priority is mapped back to a Priority value.
                        builder.setPriority(Priority.fromInt(modifiedCursor.getInt(2)));
                        String string = modifiedCursor.getString(3);
                        // Extras are stored as Base64 text; a null column stays null instead of
                        // being decoded.
                        builder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);

                        transportBackendInformationList.add(builder.build());
                    }
                    return transportBackendInformationList;
                } finally {
                    // The query cursor is closed in finally even when building a context throws.
                    modifiedCursor.close();
                }
        }
    }

    /**
     * Failures are ignored.
     */
    @Override
    public void onConsentInfoUpdateFailure(ConsentError formError) {
    }
}
