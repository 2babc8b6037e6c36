// Stand-in for Play Billing's log entry (stubs/): only the members this app calls.
package logging;

import com.google.android.gms.internal.play_billing.zzhe;

public final class LogEntry {
    private final zzhe event;

    public LogEntry(zzhe event) {
        this.event = event;
    }
}
