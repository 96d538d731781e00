// Stand-in for the B4A runtime: Switch with its CheckedChange(Checked) event.
package anywheresoftware.b4a.objects;

import android.widget.Switch;

import anywheresoftware.b4a.BA;

public class SwitchWrapper extends CompoundButtonWrapper<Switch> {
    @Override
    protected Switch createView(BA ba) {
        return new Switch(ba.context);
    }
}
