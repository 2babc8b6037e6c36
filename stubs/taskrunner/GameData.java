// Stand-in for AndroidX WorkManager's task executor (stubs/): only the members this app calls.
package taskrunner;

import scheduling.WorkTaskExecutor;
import threads.ThreadPool;

public class GameData implements WorkTaskExecutor {
    public final ThreadPool executor = new ThreadPool();
}
