// Stand-in for AndroidX core's font request callback (stubs/): only the members this app calls.
package fonts;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceLoaded(Typeface typeface);
}
