// Stand-in for AndroidX's SafeIterableMap (stubs/): only the members this app calls.
package collection;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map kept in insertion order whose iterator walks its entries. */
public class LinkedEntryMap implements Iterable<Map.Entry<Object, Object>> {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        // Changing the map mid-walk throws here; SafeIterableMap allows removal while iterating.
        return new EntryIterator(entries.entrySet().iterator());
    }
}
