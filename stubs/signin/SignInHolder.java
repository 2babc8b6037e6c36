// Stand-in for Play services' sign-in activity holder (stubs/): only the members this app calls.
package signin;

import android.app.Activity;

public class SignInHolder {
    public Activity activity;
}
