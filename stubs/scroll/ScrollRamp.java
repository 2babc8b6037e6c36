// Stand-in for AndroidX core's AutoScrollHelper.ClampedScroller (stubs/): only the members this app calls.
package scroll;

/** Times an auto-scroll: when it started, when it was asked to stop, and how fast it goes. */
public class ScrollRamp {
    public long startTime;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public int rampDown;
    public float targetVelocity;

    /**
     * Progress of the ramp at time, from 0 to 1: it holds at stopValue while running, then moves
     * on to 1 over rampDown ms once stopTime has passed.
     */
    public float valueAt(long time) {
        if (time < startTime) {
            return 0.0f;
        }
        // There is no ramp-up here. AndroidX rises to 0.5 over its ramp-up time.
        if (stopTime < 0 || time < stopTime) {
            return stopValue;
        }
        if (rampDown <= 0) {
            return 1.0f;
        }
        float elapsed = Math.min(1.0f, (time - stopTime) / (float) rampDown);
        return stopValue + (1.0f - stopValue) * elapsed;
    }
}
