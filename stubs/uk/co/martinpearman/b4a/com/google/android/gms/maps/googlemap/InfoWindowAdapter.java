// Stand-in for Martin Pearman's InfoWindowAdapter wrapper (Google Maps): a marker's info window is the view that
// the module's <event>_GetInfoWindow or <event>_GetInfoContents sub returns.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMap;
import anywheresoftware.b4a.objects.MapFragmentWrapper.Marker;

public class InfoWindowAdapter extends AbsObjectWrapper<GoogleMap.InfoWindowAdapter> {
    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        setObject(new GoogleMap.InfoWindowAdapter() {
            public View getInfoWindow(Marker marker) {
                return view(ba.raiseEvent(InfoWindowAdapter.this, ev + "_getinfowindow", marker));
            }

            public View getInfoContents(Marker marker) {
                return view(ba.raiseEvent(InfoWindowAdapter.this, ev + "_getinfocontents", marker));
            }
        });
    }

    private static View view(Object o) {
        return (View) (o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o);
    }
}
