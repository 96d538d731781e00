// Stand-in for Martin Pearman's OnMyLocationChangeListener wrapper (Google Maps): raises
// <event>_MyLocationChange(Location) on the module given to Initialize.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMap;

public class OnMyLocationChangeListener extends AbsObjectWrapper<GoogleMap.OnMyLocationChangeListener> {
    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul) + "_mylocationchange";
        setObject(new GoogleMap.OnMyLocationChangeListener() {
            public void onMyLocationChange(Location location) {
                ba.raiseEvent(OnMyLocationChangeListener.this, ev, location);
            }
        });
    }
}
