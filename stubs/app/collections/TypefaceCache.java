// Stand-in for AndroidX core's typeface LRU cache (stubs/): only the members this app calls.
package app.collections;

import android.graphics.Typeface;
import android.util.LruCache;

public final class TypefaceCache extends LruCache<String, Typeface> {
    public TypefaceCache(int maxSize) {
        super(maxSize);
    }
}
