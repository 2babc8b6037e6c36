// Stand-in for Android transport runtime's event priority (stubs/): only the members this app calls.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /** The priority stored as the given number. */
    public static Priority fromInt(int value) {
        Priority[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown priority " + value);
        }
        return all[value];
    }
}
