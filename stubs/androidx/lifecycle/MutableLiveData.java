// Stand-in for AndroidX Lifecycle's MutableLiveData (stubs/): only the members this app calls.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class MutableLiveData extends LiveData {
    /** Sets the value. */
    public void i(Object value) {
        e = value;
    }

    /** Posts the value: it is set on the main thread. */
    public void j(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> i(value));
    }
}
