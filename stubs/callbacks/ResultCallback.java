// Stand-in for AndroidX core's Consumer callback (stubs/): only the members this app calls.
package callbacks;

public interface ResultCallback {
    void accept(Object result);
}
