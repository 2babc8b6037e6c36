// Stand-in for Google Mobile Ads' content fetch task (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import core.FetchResult;

/** Fetches the text of a view tree into a content record, using its configured limits. */
public class zzbax {
    public zzbao e;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public String n;
    public boolean p;

    /** Appends the text of every text view to content; counts text views and web views. */
    public FetchResult a(View view, zzban content) {
        if (view instanceof TextView) {
            content.text.append(((TextView) view).getText());
            return new FetchResult(1, 0);
        }
        if (view instanceof WebView) {
            return new FetchResult(0, 1);
        }
        int textViews = 0;
        int webViews = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                FetchResult child = a(group.getChildAt(index), content);
                textViews += child.first;
                webViews += child.second;
            }
        }
        return new FetchResult(textViews, webViews);
    }
}
