// Stand-in for AndroidX RecyclerView's ViewHolder (stubs/): only the members this app calls.
package recycler;

import android.view.View;

/** Holds the view of one list item. */
public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
