// Stand-in for AndroidX WorkManager's WorkSpecDao (stubs/): only the members this app calls.
package workimpl;

import model.WorkSpecRecord;

import java.util.HashMap;
import java.util.Map;

/** Looks up stored work specs by id. */
public class WorkSpecDao {
    private final Map<String, WorkSpecRecord> specs = new HashMap<>();

    /** Returns the spec stored under id, or null if there is none. */
    public synchronized WorkSpecRecord getWorkSpec(String id) {
        // Always null: nothing fills specs.
        return specs.get(id);
    }
}
