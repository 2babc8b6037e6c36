// Stand-in for AndroidX core's InputContentInfoCompat implementation (stubs/): only the members this app calls.
package input;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method commits: its URI, description, optional link and platform object. */
public interface ContentPayload {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object unwrap();

    void requestPermission();
}
