// Stand-in for AndroidX collection's SimpleArrayMap of pending font callbacks (stubs/): only the members this app calls.
package app.collections;

import java.util.ArrayList;
import java.util.HashMap;

public final class PendingRequestMap extends HashMap<String, ArrayList<Object>> {
}
