// Stand-in for Google Mobile Ads' web view script injector (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class zzfnx {

    /** Runs the script in the web view. */
    public static void zzj(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
