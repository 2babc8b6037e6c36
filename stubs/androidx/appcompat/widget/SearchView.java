// Stand-in for AppCompat's SearchView (stubs/): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/** The search widget; only its text field is used. */
public class SearchView {

    /**
     * The search text field; mHasPendingShowSoftInputRequest is set while the keyboard should be
     * shown for it.
     */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean mHasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
