// Stand-in for AndroidX Activity's ComponentActivity (stubs/): only the members this app calls.
package androidx.activity;

import android.app.Activity;

/** The base activity; a runs the platform's back handling for it. */
public class i_2 extends Activity {
    public static void a(i_2 activity) {
        activity.onBackPressed();
    }
}
