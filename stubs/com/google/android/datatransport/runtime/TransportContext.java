// Stand-in for Android transport runtime's TransportContext (stubs/): only the members this app calls.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** A transport context; its records are filled in through the builder. */
public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects a context's backend name, priority and extras. */
    public static final class Builder {
        public String backendName;
        public Priority priority;
        public byte[] extras;

        public void setBackendName(String name) {
            this.backendName = name;
        }

        public void setPriority(Priority priority) {
            this.priority = priority;
        }

        public TransportContext build() {
            // A missing backend name stays null here, unlike the real builder, which throws.
            return new TransportContext(backendName, priority, extras);
        }
    }
}
