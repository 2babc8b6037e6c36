// Stand-in for kotlinx.coroutines' CoroutineDispatcher (stubs/): only the members this app calls.
package kotlinx.coroutines;

import kotlinx.coroutines.internal.LimitedDispatcher;

/** Decides whether work must be handed off, and hands it off. */
public abstract class CoroutineDispatcher {

    public abstract boolean isDispatchNeeded();

    public abstract void dispatch(LimitedDispatcher context, Runnable block);
}
