/*
 * Starts GameActivity from the view's context, passing game_mode "P" when mode is 0 and "I" for
 * any other mode, then applies the same transition pair in both cases. The context is cast to
 * Activity, so any other context type fails with ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.welrania.funphrases.GameActivity;

public final class GameModeLauncher implements Runnable {
    public final int mode;
    public final CatGameView view;

    public GameModeLauncher(CatGameView gameView, int gameMode) {
        this.mode = gameMode;
        this.view = gameView;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            Activity activity = (Activity) this.view.context;
            Intent intent = new Intent(this.view.context, GameActivity.class);
            intent.putExtra("game_mode", "P");
            activity.startActivity(intent);
            activity.overridePendingTransition(2130771982, 2130771983);
            return;
        }
        Activity activity2 = (Activity) this.view.context;
        Intent intent2 = new Intent(this.view.context, GameActivity.class);
        intent2.putExtra("game_mode", "I");
        activity2.startActivity(intent2);
        activity2.overridePendingTransition(2130771982, 2130771983);
    }
}
