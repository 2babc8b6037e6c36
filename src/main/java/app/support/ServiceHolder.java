package app.support;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ui.MenuView;

/**
 * Holds the screen that a menu action works on: MenuView.host holds the MainActivity, and kind 4
 * starts the achievements screen once its intent arrives.
 */
public final class ServiceHolder implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ServiceHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        // Only kind 4 acts; target must then be a MenuView whose context is an Activity, and
        // result an Intent, or the casts throw.
        if (kind == 4) {
            MenuView view = (MenuView) target;
            ((Activity) view.context).startActivity((Intent) result);
        }
    }
}
