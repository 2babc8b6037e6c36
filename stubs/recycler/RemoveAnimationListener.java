// Stand-in for AndroidX DefaultItemAnimator's remove-animation listener (stubs/): only the members this app calls.
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** When an item's fade-out ends, resets its view and drops it from the running removals. */
public class RemoveAnimationListener extends AnimatorListenerAdapter {
    private final FadeItemAnimator itemAnimator;
    private final ItemHolder holder;
    private final ViewPropertyAnimator animation;
    private final View view;

    public RemoveAnimationListener(FadeItemAnimator itemAnimator, ItemHolder holder,
            ViewPropertyAnimator animation, View view) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Unlike DefaultItemAnimator, this reports no finished removal to the RecyclerView.
        animation.setListener(null);
        view.setAlpha(1.0f);
        itemAnimator.removeAnimations.remove(holder);
    }
}
