// Stand-in for Android transport runtime's event priority (stubs/): only the members this app calls.
package priorities;

public enum PriorityValues {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /** The priority stored as the given number. */
    public static PriorityValues fromInt(int value) {
        PriorityValues[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown priority " + value);
        }
        return all[value];
    }
}
