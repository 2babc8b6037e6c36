// Stand-in for AndroidX WorkManager's worker result (stubs/): only the members this app calls.
package work;

/** The outcome a worker reports when it finishes. */
public abstract class WorkResult {
}
