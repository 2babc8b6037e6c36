// Stand-in for AndroidX RecyclerView's ItemAnimator (stubs/): only the members this app calls.
package recycler;

/** Animates list item changes; holds how long each kind of animation takes, in ms. */
public class ItemAnimatorBase {
    public long removeDuration;
    public long moveDuration;
    public long changeDuration;
}
