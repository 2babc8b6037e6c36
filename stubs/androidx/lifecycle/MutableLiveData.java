// Stand-in for AndroidX Lifecycle's MutableLiveData (stubs/): only the members this app calls.
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
}
