// Stand-in for AndroidX core's typeface result (stubs/): only the members this app calls.
package app.fonts;

import android.graphics.Typeface;

public final class FontResult {
    private final Typeface typeface;
    private final int resultCode;

    public FontResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }
}
