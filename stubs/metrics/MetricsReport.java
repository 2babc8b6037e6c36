// Stand-in for Android transport runtime's client metrics (stubs/): only the members this app calls.
package metrics;

import java.util.Map;

import values.ValueHolder;

/** Dropped-event counts per log source, with the window they were counted in. */
public final class MetricsReport {
    public final Map droppedBySource;
    public final ValueHolder window;

    public MetricsReport(Map droppedBySource, ValueHolder window) {
        this.droppedBySource = droppedBySource;
        this.window = window;
    }
}
