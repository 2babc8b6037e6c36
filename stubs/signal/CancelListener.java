// Stand-in for AndroidX core's CancellationSignal listener (stubs/): only the members this app calls.
package signal;

public interface CancelListener {
    void onCancel();
}
