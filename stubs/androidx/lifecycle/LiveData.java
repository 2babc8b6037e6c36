// Stand-in for AndroidX Lifecycle's LiveData (stubs/): only the members this app calls.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/** Holds a value; mPendingData is a value posted from another thread, waiting under mDataLock to be set. */
public abstract class LiveData {
    /** Marks a LiveData, or its pending value, as holding no value. */
    public static final Object NOT_SET = new Object();

    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;

    /** The current value, or NOT_SET when none has been set. */
    public volatile Object mData = NOT_SET;

    public Object getValue() {
        Object value = mData;
        return value == NOT_SET ? null : value;
    }

    /** Sets the value. */
    public void setValue(Object value) {
        mData = value;
    }

    /** Posts the value: it is set on the main thread. */
    public void postValue(Object value) {
        // Unlike AndroidX, posts every value and never uses mPendingData.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
