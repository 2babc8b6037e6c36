// Stand-in for Kotlin's EmptyCoroutineContext (stubs/): only the members this app calls.
package runtime;

public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();

    private LogTags() {
    }
}
