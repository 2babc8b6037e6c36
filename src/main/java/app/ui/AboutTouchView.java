/*
 * A view for the about screen that plays the activity's click sound when a touch goes down,
 * redraws on every touch event and consumes all of them; activity must be assigned before the
 * first touch.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.welrania.funphrases.AboutActivity;
import com.welrania.funphrases.App;

public final class AboutTouchView extends View {
    public App app;
    public AboutActivity activity;

    public AboutTouchView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        // The click plays once per press rather than on every move.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.soundManager.playSoundClick();
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
