// Stand-in for Play services Tasks' continuation runner (stubs/): only the members this app calls.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/** Runs a continuation on a finished task and passes its outcome on to resultTask. */
public final class ContinuationTask implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    /** Turns a finished task into the continuation's result. */
    public interface Continuation {
        Object then(Task task) throws Exception;
    }

    public Continuation continuation;
    public CallableTask resultTask;

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
