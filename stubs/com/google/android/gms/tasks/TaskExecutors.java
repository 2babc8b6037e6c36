// Stand-in for Google Play services Tasks' executors (stubs/): only the members this app calls.
package com.google.android.gms.tasks;

import tasks.TaskExecutor;

public final class TaskExecutors {
    /** Runs commands on the main thread. */
    public static final TaskExecutor MAIN_THREAD = new TaskExecutor();

    private TaskExecutors() {
    }
}
