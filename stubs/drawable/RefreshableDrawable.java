// Stand-in for an AndroidX drawable that redraws itself on a schedule (stubs/): only the members this app calls.
package drawable;

import android.graphics.drawable.Drawable;

/** A drawable that recomputes what it shows on refresh. */
public abstract class RefreshableDrawable extends Drawable {
    public abstract void refresh(boolean animate);
}
