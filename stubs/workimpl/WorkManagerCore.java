// Stand-in for AndroidX WorkManager's WorkManagerImpl (stubs/): only the members this app calls.
package workimpl;

import android.content.Context;

/** The process-wide WorkManager, created on first use. */
public class WorkManagerCore {
    private static WorkManagerCore instance;

    public final WorkDatabase database = new WorkDatabase();

    /**
     * Context ignored; WorkManager throws if uninitialized.
     */
    public static synchronized WorkManagerCore getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerCore();
        }
        return instance;
    }
}
