// Stand-in for AndroidX core's accessibility view command (stubs/): only the members this app calls.
package app.widget;

import android.view.View;

public interface ClickListener {
    boolean handle(View view);
}
