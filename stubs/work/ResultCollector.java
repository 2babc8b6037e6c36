// Stand-in for Android transport runtime's dropped-event metrics reader (stubs/): only the members this app calls.
package work;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import metrics.MetricsReport;
import store.EventDatabase;
import store.StoreFunction;
import values.ValueHolder;

/** Reads rows of (log source, reason, dropped count) into the map and reports them. */
public final class ResultCollector implements StoreFunction {
    private final EventDatabase store;
    private final Map droppedBySource;
    private final ValueHolder window;
    private final int kind;

    public ResultCollector(EventDatabase store, Map droppedBySource, ValueHolder window, int kind) {
        this.store = store;
        this.droppedBySource = droppedBySource;
        this.window = window;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            long[] reasonAndCount = {cursor.getInt(1), cursor.getLong(2)};
            List<long[]> counts = (List<long[]>) droppedBySource.get(logSource);
            if (counts == null) {
                counts = new ArrayList<>();
                droppedBySource.put(logSource, counts);
            }
            counts.add(reasonAndCount);
        }
        return new MetricsReport(droppedBySource, window);
    }
}
