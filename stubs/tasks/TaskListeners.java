// Stand-in for Play services Tasks' completion listener holder (stubs/): only the members this app calls.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Holds a lock or continuation in delegate and a listener or result task in listener. When
 * listener holds the result task, the outcome of the continuation's task is passed on to it.
 */
public final class TaskListeners implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public Object delegate;
    public Object listener;

    @Override
    public void onSuccess(Object result) {
        ((CallableTask) listener).setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((CallableTask) listener).setException(exception);
    }

    @Override
    public void onCanceled() {
        ((CallableTask) listener).setCanceled();
    }
}
