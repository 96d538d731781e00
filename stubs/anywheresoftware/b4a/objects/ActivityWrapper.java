// Stand-in for the B4A runtime: the activity's own panel, its starting intent and Finish.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName, true);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    private Activity activity() {
        return (Activity) getObject().getContext();
    }

    @Override
    public int getWidth() {
        return getObject().getWidth();
    }

    @Override
    public int getHeight() {
        return getObject().getHeight();
    }

    public void Finish() {
        activity().finish();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        i.setObject(activity().getIntent());
        return i;
    }

    public void setTitle(CharSequence title) {
        activity().setTitle(title);
    }
}
