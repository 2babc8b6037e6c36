// Stand-in for Android transport runtime's TransportContext (stubs/): only the members this app calls.
package model;

import data.GameData;
import priorities.PriorityValues;

/** A transport context; its records are filled in through the builder. */
public final class ContextRecord {
    public final String backendName;
    public final PriorityValues priority;
    public final byte[] extras;

    public ContextRecord(String backendName, PriorityValues priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static GameData builder() {
        return new GameData(0);
    }
}
