// Stand-in for AndroidX core's single-value holder, used as InputContentInfoCompat and ContentInfoCompat's API 31 builder (stubs/): only the members this app calls.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import receive.ContentBuilder;
import receive.ReceivedContent;

/** Holds one wrapped object; built from a clip it wraps the platform content builder. */
public final class ServiceHolder implements ContentBuilder {
    public final Object payload;

    public ServiceHolder(ClipData clip, int source) {
        this.payload = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) payload).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) payload).setExtras(extras);
    }

    @Override
    public ReceivedContent build() {
        ContentInfo info = ((ContentInfo.Builder) payload).build();
        return new ReceivedContent(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }
}
