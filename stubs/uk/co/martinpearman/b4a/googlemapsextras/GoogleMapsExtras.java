// Stand-in for Martin Pearman's GoogleMapsExtras library: sets a map's listeners and adapter and adds markers,
// on the plain map of the MapFragmentWrapper stand-in.
package uk.co.martinpearman.b4a.googlemapsextras;

import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMap;

public class GoogleMapsExtras {
    public void SetOnMyLocationChangeListener(GoogleMap map, GoogleMap.OnMyLocationChangeListener listener) {
        map.myLocationListener = listener;
    }

    public void SetInfoWindowAdapter(GoogleMap map, GoogleMap.InfoWindowAdapter adapter) {
        map.infoWindowAdapter = adapter;
    }

    public void SetOnInfoWindowClickListener(GoogleMap map, GoogleMap.OnInfoWindowClickListener listener) {
        map.infoWindowClickListener = listener;
    }

    public MapFragmentWrapper.MarkerWrapper AddMarker(GoogleMap map, MapFragmentWrapper.MarkerOptions options) {
        MapFragmentWrapper.MarkerWrapper w = new MapFragmentWrapper.MarkerWrapper();
        w.setObject(map.addMarker(options));
        return w;
    }
}
