/*
 * Load-complete callback for the sound pool that keeps its SoundPlayer but does nothing when a
 * sample finishes loading.
 */
package app.ui;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer owner;
    public SoundLoadListener(SoundPlayer owner) {
        this.owner = owner;
    }
    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    }
}
