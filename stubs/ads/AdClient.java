// Stand-in for Google Mobile Ads' ad loader client (stubs/): only the members this app calls.
package ads;

import com.google.android.gms.ads.internal.client.zzbh;

/** Holds the listener to tell about ad load results. */
public class AdClient {
    public zzbh adListener;
}
