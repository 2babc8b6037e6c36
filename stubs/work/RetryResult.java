// Stand-in for AndroidX WorkManager's retry result (stubs/): only the members this app calls.
package work;

/** The work should be run again later. */
public class RetryResult extends WorkResult {
}
