// Stand-in for Play Billing's event logger (stubs/): only the members this app calls.
package billing;

import logging.LogEntry;

public interface EventLogger {
    void log(LogEntry entry);
}
