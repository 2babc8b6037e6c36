// Stand-in for Google Play services' DefaultClock (stubs/): only the members this app calls.
package com.google.android.gms.common.util;

/** The system clock, as one shared instance. */
public final class DefaultClock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static DefaultClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
