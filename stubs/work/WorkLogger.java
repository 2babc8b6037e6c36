// Stand-in for AndroidX WorkManager's logger (stubs/): only the members this app calls.
package work;

import android.util.Log;

/** One shared logger that writes to the Android log. */
public class WorkLogger {
    private static final String TAG = "WorkManager";
    private static WorkLogger instance;

    public static synchronized WorkLogger get() {
        if (instance == null) {
            instance = new WorkLogger();
        }
        return instance;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** The app's calls pass no message, so there is nothing to write. */
    public void debug() {
    }

    public void debug(Throwable throwable) {
        Log.d(TAG, "", throwable);
    }

    /** Android log tags are limited to 23 characters. */
    public static String makeTag(String name) {
        return name.length() <= 23 ? name : name.substring(0, 23);
    }

    /** The app's calls pass no message, so there is nothing to write. */
    public void log() {
    }
}
