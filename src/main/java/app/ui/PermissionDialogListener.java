/*
 * Dialog button listener whose action depends on mode, with target cast to the type that mode
 * needs. Mode 0 requests write-external-storage permission for target as a MainActivity. Any other
 * mode passes the context of target, taken as an AdDebugHelper, and a support-page Uri to the ads
 * library's internal helpers.
 */
package app.ui;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.welrania.funphrases.MainActivity;

import ads.AdDebugHelper;
import app.async.PlatformServices;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public PermissionDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A target of the wrong type for its mode throws ClassCastException when clicked.
        switch (mode) {
            case 0:
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                PlatformServices.requestMainActivityPermissions((MainActivity) target, permissions);
                break;
            default:
                zzu.zzp();
                zzt.zzU(((AdDebugHelper) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}
