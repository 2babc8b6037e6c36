// Stand-in for Android transport runtime's synchronization guard critical section (stubs/): only the members this app calls.
package sync;

public interface GuardedWork {
    Object execute();
}
