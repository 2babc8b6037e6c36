// Stand-in for Google Mobile Ads' debug dialog helper (stubs/): only the members this app calls.
package ads;

import android.content.Context;

/** Holds the context its dialog runs in. */
public final class AdDebugHelper {
    public Context context;
}
