// Stand-in for AndroidX core's text-direction algorithm (stubs/): only the members this app calls.
package text;

public interface SequenceMatcher {
    int match(int index, CharSequence text);
}
