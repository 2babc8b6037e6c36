// Stand-in for Android transport runtime's event store function (stubs/): only the members this app calls.
package store;

public interface StoreFunction {
    Object apply(Object input);
}
