// Stand-in for AndroidX core's ViewCompat reflection cache (stubs/): only the members this app calls.
package core;

import java.lang.reflect.Field;

public final class ViewFieldCache {
    public static Field cachedField;
}
