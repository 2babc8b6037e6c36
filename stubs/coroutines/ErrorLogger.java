// Stand-in for kotlinx.coroutines' exception handler hook (stubs/): only the members this app calls.
package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ErrorLogger {

    /** Hands an uncaught task failure to the current thread's uncaught-exception handler. */
    public static void report(EmptyCoroutineContext context, Throwable throwable) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
