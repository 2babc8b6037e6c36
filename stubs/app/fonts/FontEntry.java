// Stand-in for AndroidX core's font info entry (stubs/): only the members this app calls.
package app.fonts;

public final class FontEntry {
    public int resultCode;
}
