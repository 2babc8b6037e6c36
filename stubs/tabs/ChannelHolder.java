// Stand-in for AndroidX browser's custom tabs callback holder (stubs/): only the members this app calls.
package tabs;

import android.os.Bundle;

public final class ChannelHolder {

    /** Told when the message channel to the browser is ready. */
    public interface Callback {
        void onMessageChannelReady(Bundle extras);
    }

    public Callback callback;
}
