// Stand-in for Google Mobile Ads' content fetch counts (stubs/): only the members this app calls.
package core;

/** Counts found by one content fetch: text views first, web views second. */
public final class FetchResult {
    public final int first;
    public final int second;

    public FetchResult(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
