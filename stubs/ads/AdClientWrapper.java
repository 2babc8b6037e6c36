// Stand-in for Google Mobile Ads' ad loader wrapper (stubs/): only the members this app calls.
package ads;

/** Wraps the ad client whose listener gets told about failed loads. */
public class AdClientWrapper {
    public final AdClient client;

    public AdClientWrapper(AdClient client) {
        this.client = client;
    }
}
