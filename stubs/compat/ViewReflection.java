// Stand-in for AndroidX core's ViewCompat reflection cache (stubs/): only the members this app calls.
package compat;

import java.lang.reflect.Field;

/** Holds a View field looked up by reflection once and then reused. */
public final class ViewReflection {
    public static Field cachedField;

    private ViewReflection() {
    }
}
