// Stand-in for an AndroidX view that refreshes its drawable state later (stubs/): only the members this app calls.
package views;

import android.content.Context;
import android.view.View;

/** A view that posts a pending update of its drawable state. */
public class StatefulView extends View {
    public Runnable pendingStateUpdate;

    public StatefulView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
