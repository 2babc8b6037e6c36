// Stand-in for AndroidX core's accessibility view command (stubs/): only the members this app calls.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean handle(View view);
}
