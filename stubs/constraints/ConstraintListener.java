// Stand-in for AndroidX WorkManager's constraint controller (stubs/): only the members this app calls.
package constraints;

/** Remembers the tracker's last state and passes each change on to its observer. */
public class ConstraintListener {

    /** Receives the state of the tracked constraint. */
    public interface Observer {
        void onStateChanged(Object state);
    }

    public Object lastState;
    public Observer observer;

    public void notifyObserver(Observer observer, Object state) {
        if (observer != null) {
            observer.onStateChanged(state);
        }
    }
}
