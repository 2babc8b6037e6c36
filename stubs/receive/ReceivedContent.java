// Stand-in for AndroidX core's ContentInfoCompat (stubs/): only the members this app calls.
package receive;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content offered to a view: the clip, where it came from, an optional link and extras. */
public final class ReceivedContent {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public ReceivedContent(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
