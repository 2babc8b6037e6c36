// Stand-in for Google Play services Tasks' cancel completion listener (stubs/): only the members this app calls.
package callbacks;

import com.google.android.gms.tasks.OnCanceledListener;

/** Holds a cancellation listener, read and called under lock. */
public class CancelCallbackHolder {
    public final Object lock = new Object();
    public OnCanceledListener listener;

    public CancelCallbackHolder(OnCanceledListener listener) {
        this.listener = listener;
    }
}
