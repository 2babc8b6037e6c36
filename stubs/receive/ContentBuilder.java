// Stand-in for AndroidX core's ContentInfoCompat builder (stubs/): only the members this app calls.
package receive;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ReceivedContent build();
}
