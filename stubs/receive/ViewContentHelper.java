// Stand-in for AndroidX core's ViewCompat content receiving (stubs/): only the members this app calls.
package receive;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewContentHelper {

    /** Offers the content to the view; returns what the view did not take, or null if it took all. */
    public static ReceivedContent dispatchContent(View view, ReceivedContent content) {
        // Below API 31 nothing is offered, unlike ViewCompat's listener fallback.
        if (Build.VERSION.SDK_INT < 31) {
            return content;
        }
        ContentInfo offered = new ContentInfo.Builder(content.clip, content.source)
                .setLinkUri(content.linkUri)
                .setExtras(content.extras)
                .build();
        ContentInfo remaining = view.performReceiveContent(offered);
        if (remaining == null) {
            return null;
        }
        return new ReceivedContent(remaining.getClip(), remaining.getSource(), remaining.getLinkUri(), remaining.getExtras());
    }
}
