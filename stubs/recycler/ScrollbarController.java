// Stand-in for AndroidX RecyclerView's FastScroller (stubs/): only the members this app calls.
package recycler;

import android.animation.ValueAnimator;

/** Shows and hides the fast-scroll bar with a fade animator; animationState tells which phase runs. */
public class ScrollbarController {
    public int animationState;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
