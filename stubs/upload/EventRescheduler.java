// Stand-in for Android transport runtime's work initializer (stubs/): only the members this app calls.
package upload;

import com.google.android.datatransport.runtime.TransportContext;

public final class EventRescheduler {

    /** Schedules the upload of one context's events. */
    public interface Scheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }

    public Object eventStore;
    public Scheduler scheduler;
}
