// Stand-in for Android transport runtime's metrics uploader (stubs/): only the members this app calls.
package upload;

public final class MetricsUploader {
    public Object eventStore;
}
