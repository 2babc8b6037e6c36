// Stand-in for AndroidX core's font request callback (stubs/): only the members this app calls. Kept in fontrequest, not fonts: a fonts/ folder among the classes hides Robolectric's system fonts.
package fontrequest;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceLoaded(Typeface typeface);
}
