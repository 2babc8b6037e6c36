// Stand-in for AndroidX core's ContentInfoCompat compat builder (stubs/): only the members this app calls.
package receive;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class BasicContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ReceivedContent build() {
        return new ReceivedContent(clip, source, linkUri, extras);
    }
}
