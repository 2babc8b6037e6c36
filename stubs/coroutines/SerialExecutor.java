// Stand-in for kotlinx.coroutines' CoroutineDispatcher (stubs/): only the members this app calls.
package coroutines;

import dispatch.TaskQueue;

/** Decides whether work must be handed off, and hands it off. */
public abstract class SerialExecutor {

    public abstract boolean shouldDispatch();

    public abstract void dispatch(TaskQueue context, Runnable block);
}
