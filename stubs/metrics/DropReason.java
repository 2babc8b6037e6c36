// Stand-in for Android transport runtime's event drop reason (stubs/): only the members this app calls.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
