// Stand-in for AndroidX core's font callback-with-handler holder (stubs/): only the members this app calls.
package fontrequest;

/** Holds the callback that receives a loaded typeface; null once the callback was cleared. */
public final class ServiceHolder {
    public Object listener;
}
