// Stand-in for AndroidX Room's InvalidationTracker.ObserverWrapper (stubs/): only the members this app calls.
package room;

/** One registered table observer. */
public class ObserverWrapper {
}
