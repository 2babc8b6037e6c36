// Stand-in for a Material/AndroidX component's state holder (stubs/): only the members this app calls.
package state;

/** Holds the current state number. */
public class StateController {
    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
