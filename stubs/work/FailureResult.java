// Stand-in for AndroidX WorkManager's failure result (stubs/): only the members this app calls.
package work;

/** The work failed and is not retried. */
public class FailureResult extends WorkResult {
}
