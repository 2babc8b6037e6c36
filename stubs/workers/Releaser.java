// Stand-in for AndroidX WorkManager's serial executor hand-off (stubs/): only the members this app calls.
package workers;

/** Released after a queued task finishes, so the next one may start. */
public interface Releaser {
    void release();
}
