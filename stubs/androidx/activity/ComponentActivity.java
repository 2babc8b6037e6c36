// Stand-in for AndroidX Activity's ComponentActivity (stubs/): only the members this app calls.
package androidx.activity;

import android.app.Activity;

/** The base activity; superOnBackPressed runs the platform's back handling for it. */
public class ComponentActivity extends Activity {
    public static void superOnBackPressed(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
