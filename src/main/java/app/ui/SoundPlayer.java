/*
 * One class serving several roles, chosen by the constructor: state records the role (0 to 5) and
 * payload holds the object that role uses. The Context role builds a static SoundPool, loads five
 * samples into the static ids, and plays them at the music stream's current volume while active is
 * true. Methods that read payload cast it to their own type, so calling one on an instance built
 * for another role fails. active is read differently per role: sound on, fallback for matches, or
 * a flag that makes logBillingEvent skip logging.
 */
package app.ui;

import com.welrania.funphrases.R;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import androidx.lifecycle.Observer;

import billing.EventLogger;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import loading.DataLoader;
import logging.LogEntry;
import signin.SignInHolder;
import text.SequenceMatcher;

public final class SoundPlayer implements Observer {

    /**
     * Static, so each Context-role construction replaces the pool and sample ids for all
     * instances; the play methods need one to have been built first.
     */
    public static SoundPool soundPool;
    public static int soundTap;
    public static int soundSwipe;
    public static int soundClick;
    public static int soundError;
    public static int soundFlip;
    public boolean active;
    /**
     * Role set by the constructor: 0 sound, 1 matcher, 2 no-arg, 3 sign-in holder, 4 text, 5
     * bottom sheet; only toString reads it.
     */
    public int state;
    public Object payload;

    public SoundPlayer() {
        this.state = 2;
    }

    public SoundPlayer(DataLoader loader, SignInHolder c) {
        this.state = 3;
        this.active = false;
        this.payload = c;
    }

    /**
     * Any settings value other than "Off" in any letter case turns sound on; e.g. "off" disables
     * it and "On" enables it.
     */
    public SoundPlayer(Context context, String settingsValue) {
        this.state = 0;
        this.payload = context;
        if (settingsValue.equalsIgnoreCase("Off")) {
            this.active = false;
        } else {
            this.active = true;
        }

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .setMaxStreams(30)
                .build();

        // The listener is set before loading starts. Loads run in the background, so a play right
        // after construction may find a sample not yet ready.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        soundSwipe = soundPool.load(context, R.raw.sound_swipe, 1);
        soundClick = soundPool.load(context, R.raw.sound_click, 1);
        soundError = soundPool.load(context, R.raw.sound_error, 1);
        soundFlip = soundPool.load(context, R.raw.sound_flip, 1);
        soundTap = soundPool.load(context, R.raw.sound_tap, 1);
    }

    public SoundPlayer(boolean active, String text) {
        this.state = 4;
        this.active = active;
        this.payload = text;
    }

    public boolean isEnabled() {
        return this.active;
    }

    public SoundPlayer(BottomSheetBehavior behavior, boolean isVisible) {
        this.state = 5;
        this.payload = behavior;
        this.active = isVisible;
    }

    @Override
    public String toString() {
        switch (this.state) {
            case 3:
                return this.payload.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Valid indexes run from 0 to the text length; anything else, or null text, throws
     * IllegalArgumentException, e.g. index 5 on a 4-character line. Without a matcher the answer
     * is active; otherwise match result 0 gives true, 1 gives false and any other value falls back
     * to active.
     */
    public final boolean matches(int index, CharSequence winningLine) {
        if (winningLine != null
                && index >= 0
                && winningLine.length() - index >= 0) {
            SequenceMatcher sequenceMatcher =
                    (SequenceMatcher) this.payload;
            if (sequenceMatcher == null) {
                return this.isEnabled();
            } else {
                switch (sequenceMatcher.match(index, winningLine)) {
                    case 0:
                        return true;
                    case 1:
                        return false;
                    default:
                        return this.isEnabled();
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final void playSoundError() {
        if (this.active) {
            // Payload must be the Context. Volume is the music stream's level over its maximum,
            // e.g. 6 of 15 plays at 0.4 on both channels.
            AudioManager audioManager = (AudioManager) ((Context) this.payload).getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = actualVolume / maxVolume;
            // Priority 1, no loop, normal playback rate.
            SoundPlayer.soundPool.play(SoundPlayer.soundError, volume, volume, 1, 0, 1.0f);
        }
    }

    /**
     * Same steps as playSoundError with the tap sample.
     */
    public final void playSoundTap() {
        if (this.active) {
            AudioManager audioManager = (AudioManager) ((Context) this.payload).getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = actualVolume / maxVolume;
            SoundPlayer.soundPool.play(SoundPlayer.soundTap, volume, volume, 1, 0, 1.0f);
        }
    }

    /**
     * Same steps as playSoundError with the flip sample.
     */
    public final void playSoundFlip() {
        if (this.active) {
            AudioManager audioManager = (AudioManager) ((Context) this.payload).getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = actualVolume / maxVolume;
            SoundPlayer.soundPool.play(SoundPlayer.soundFlip, volume, volume, 1, 0, 1.0f);
        }
    }

    /**
     * Same steps as playSoundError with the click sample.
     */
    public final void playSoundClick() {
        if (this.active) {
            AudioManager audioManager = (AudioManager) ((Context) this.payload).getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = actualVolume / maxVolume;
            SoundPlayer.soundPool.play(SoundPlayer.soundClick, volume, volume, 1, 0, 1.0f);
        }
    }

    /**
     * Same steps as playSoundError with the swipe sample.
     */
    public final void playSoundSwipe() {
        if (this.active) {
            AudioManager audioManager = (AudioManager) ((Context) this.payload).getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = actualVolume / maxVolume;
            SoundPlayer.soundPool.play(SoundPlayer.soundSwipe, volume, volume, 1, 0, 1.0f);
        }
    }

    public SoundPlayer(SequenceMatcher debuggableRegex, boolean includeResultsInDebugUi) {
        this.state = 1;
        this.payload = debuggableRegex;
        this.active = includeResultsInDebugUi;
    }

    @Override
    public void onChanged(Object r) {
        // Sets active before finishing; the holder's activity must be a SignInHubActivity, and its
        // own D and E values are passed to setResult unchanged.
        active = true;
        SignInHolder c = (SignInHolder) payload;
        SignInHubActivity signInHubActivity = (SignInHubActivity) c.activity;
        signInHubActivity.setResult(signInHubActivity.D, signInHubActivity.E);
        signInHubActivity.finish();
    }

    public void logBillingEvent(zzhe event) {
        // A true active flag skips logging. Any Throwable from the logger, including a failed cast
        // of payload, is caught and reported instead of reaching the caller.
        if (active) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((EventLogger)payload).log(new LogEntry(event));
        }
        catch (Throwable th) {
            zzb.zzk("BillingLogger", "logging failed.");
        }
    }
}
