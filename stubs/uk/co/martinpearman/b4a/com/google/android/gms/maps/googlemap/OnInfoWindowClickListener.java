// Stand-in for Martin Pearman's OnInfoWindowClickListener wrapper (Google Maps): raises <event>_Click(Marker)
// on the module given to Initialize.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMap;
import anywheresoftware.b4a.objects.MapFragmentWrapper.Marker;

public class OnInfoWindowClickListener extends AbsObjectWrapper<GoogleMap.OnInfoWindowClickListener> {
    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul) + "_click";
        setObject(new GoogleMap.OnInfoWindowClickListener() {
            public void onInfoWindowClick(Marker marker) {
                ba.raiseEvent(OnInfoWindowClickListener.this, ev, marker);
            }
        });
    }
}
