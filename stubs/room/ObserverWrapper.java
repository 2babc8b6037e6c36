// Stand-in for AndroidX Room's InvalidationTracker.ObserverWrapper (stubs/): only the members this app calls.
package room;

import java.util.Collections;
import java.util.Set;

/** One registered table observer: the ids of the tables it watches and what runs when one changes. */
public class ObserverWrapper {
    private final Set<Integer> tableIds;
    private final Runnable observer;

    public ObserverWrapper(Set<Integer> tableIds, Runnable observer) {
        this.tableIds = tableIds;
        this.observer = observer;
    }

    /** Runs the observer when any of its tables is among the invalidated ones. */
    public void notifyByTableInvalidStatus(Set<Integer> invalidatedIds) {
        // This passes no table names, unlike Room's onInvalidated call.
        if (!Collections.disjoint(tableIds, invalidatedIds)) {
            observer.run();
        }
    }
}
