// Stand-in for Android transport runtime's small value holder (stubs/): only the members this app calls.
package values;

public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
