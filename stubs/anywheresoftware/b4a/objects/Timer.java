// Stand-in for the B4A runtime: Timer, ticking on the main looper while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/**
 * Here the interval is fixed at Initialize; B4A's Timer also lets Interval be read and set later.
 */
public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, eventName + "_tick");
        }
    };

    /** A timer starts disabled. */
    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.interval = interval;
    }

    public boolean IsInitialized() { return ba != null; }
    public boolean getEnabled() { return enabled; }

    public void setEnabled(boolean e) {
        if (e == enabled)
            return;
        enabled = e;
        BA.handler.removeCallbacks(tick);
        if (e)
            BA.handler.postDelayed(tick, interval);
    }
}
