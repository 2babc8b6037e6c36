// Stand-in for AndroidX WorkManager's retry result (stubs/): only the members this app calls.
package work;

/** The result set when constraints stopped holding while the delegate worker ran. */
public final class ConstraintsState {
}
