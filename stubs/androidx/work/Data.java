// Stand-in for AndroidX WorkManager's Data (stubs/): only the members this app calls.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

/** Key-value input handed to a worker. */
public final class Data {
    private final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    /** Returns the string stored under key, or null if there is none. */
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
