// Stand-in for AndroidX core's font thread factory (stubs/): only the members this app calls.
package app.fonts;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {
    public String name;
    public int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        // priority is an android.os.Process priority, applied inside the new thread.
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
