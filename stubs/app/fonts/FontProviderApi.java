// Stand-in for AndroidX core's font provider fetcher (stubs/): only the members this app calls.
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;

public final class FontProviderApi {
    private FontProviderApi() {
    }

    public static MediaInfoAdapter fetchFonts(Context context, FontRequest request)
            throws PackageManager.NameNotFoundException {
        // This stand-in request names no provider package, so no provider can be found for it.
        throw new PackageManager.NameNotFoundException("font request names no provider");
    }
}
