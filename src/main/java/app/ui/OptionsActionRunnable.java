/*
 * Deferred action posted by the options view. Mode 0 starts StatsActivity from the owner's
 * context, which must be an Activity, using the shared transition resource pair. Any other mode
 * opens this app's store listing by package name.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.welrania.funphrases.StatsActivity;

public final class OptionsActionRunnable implements Runnable {
    public final int mode;
    public final OptionsView owner;

    public OptionsActionRunnable(OptionsView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    Activity activity = (Activity) owner.context;
                    activity.startActivity(new Intent(owner.context, StatsActivity.class));
                    activity.overridePendingTransition(2130771982, 2130771983);
                }
                return;
            default:
                {
                    Uri uri = Uri.parse("market://details?id=" + owner.context.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The market: scheme needs an installed store app to resolve; when none
                    // handles it, startActivity throws ActivityNotFoundException and the same
                    // listing is opened through an http URL instead.
                    try {
                        owner.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + owner.context.getPackageName())));
                    }
                }
                return;
        }
    }
}
