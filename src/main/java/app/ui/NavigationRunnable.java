/*
 * Deferred navigation from the menu view. run() casts the owner's context to an Activity, starts
 * the screen that mode selects and applies the same pair of transition animation resources in
 * every branch. Mode 0 opens GameCatActivity, mode 1 opens OptionActivity, and every other value
 * opens AboutActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.welrania.funphrases.AboutActivity;
import com.welrania.funphrases.GameCatActivity;
import com.welrania.funphrases.OptionActivity;

public final class NavigationRunnable implements Runnable {
    public final int mode;
    public final MenuView owner;

    public NavigationRunnable(MenuView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The owner's context must be an Activity, or the cast throws ClassCastException before
        // any screen starts.
        switch (mode) {
            case 0:
                Activity activity = (Activity) owner.context;
                activity.startActivity(new Intent(owner.context, GameCatActivity.class));
                activity.overridePendingTransition(2130771982, 2130771983);
                return;
            case 1:
                Activity activity1 = (Activity) owner.context;
                activity1.startActivity(new Intent(owner.context, OptionActivity.class));
                activity1.overridePendingTransition(2130771982, 2130771983);
                return;
            default:
                Activity activity2 = (Activity) owner.context;
                activity2.startActivity(new Intent(owner.context, AboutActivity.class));
                activity2.overridePendingTransition(2130771982, 2130771983);
        }
    }
}
