// Stand-in for AndroidX core's TypefaceCompat implementation (stubs/): only the members this app calls.
package app.support;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontEntry;

public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontEntry[] fonts, int style) {
        // The stand-in entries carry no font file, so the default family is used in the requested style.
        return Typeface.create(Typeface.DEFAULT, style);
    }
}
