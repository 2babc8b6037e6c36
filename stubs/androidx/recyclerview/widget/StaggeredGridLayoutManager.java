// Stand-in for AndroidX RecyclerView's StaggeredGridLayoutManager (stubs/): only the members this app calls.
package androidx.recyclerview.widget;

/** Lays items out in staggered spans. */
public class StaggeredGridLayoutManager {
    /** Checks the spans for gaps; this stand-in lays out no spans, so there is none to fix. */
    public boolean checkForGaps() {
        return false;
    }
}
