// Stand-in for AndroidX Room's InvalidationTracker (stubs/): only the members this app calls.
package room;

import collection.LinkedEntryMap;
import sqlite.StatementHandle;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tracks which tables changed and tells the registered observers. */
public class TableInvalidationTracker {
    public final DatabaseCore database;
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    public final LinkedEntryMap observers = new LinkedEntryMap();
    public StatementHandle cleanupStatement;
    private boolean initialized;

    public TableInvalidationTracker(DatabaseCore database) {
        this.database = database;
    }

    /** Returns whether the tracker's tables and statements have been set up. */
    public boolean ensureInitialized() {
        // This never opens the database to initialize, unlike Room.
        return initialized;
    }
}
