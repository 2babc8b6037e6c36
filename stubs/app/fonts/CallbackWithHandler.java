// Stand-in for AndroidX core's font-request result receiver (stubs/): only the members this app calls.
package app.fonts;

public interface CallbackWithHandler {
    void onTypefaceResult(FontResult result);
}
