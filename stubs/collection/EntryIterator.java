// Stand-in for AndroidX's SafeIterableMap iterator (stubs/): only the members this app calls.
package collection;

import java.util.Iterator;
import java.util.Map;

/** Walks the entries of a LinkedEntryMap in insertion order. */
public class EntryIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public EntryIterator(Iterator<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return entries.next();
    }
}
