/*
 * Thin static wrappers for framework calls: fetching the NotificationManager service, requesting
 * runtime permissions, reading the cleartext traffic policy and listing audio output devices. The
 * two permission helpers differ only in request code, 12345 for any Activity and 22 for
 * MainActivity, which lets the permission result callback tell the two requests apart.
 */
package app.async;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.security.NetworkSecurityPolicy;

import com.welrania.funphrases.MainActivity;

public abstract class PlatformServices {
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void requestActivityPermissions(Activity activity, String[] perms) {
        activity.requestPermissions(perms, 12345);
    }

    public static void checkCleartextPermitted(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    public static void requestMainActivityPermissions(MainActivity activity, String[] perms) {
        activity.requestPermissions(perms, 22);
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
