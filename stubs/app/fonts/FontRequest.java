// Stand-in for AndroidX core's font request (stubs/): only the members this app calls.
package app.fonts;

public final class FontRequest {
}
