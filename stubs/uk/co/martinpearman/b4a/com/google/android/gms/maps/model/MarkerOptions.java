// Stand-in for Martin Pearman's MarkerOptions wrapper (Google Maps): a marker's place, texts, icon and visibility.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

public class MarkerOptions extends AbsObjectWrapper<MapFragmentWrapper.MarkerOptions> {
    public void Initialize() {
        setObject(new MapFragmentWrapper.MarkerOptions());
    }

    public MarkerOptions Icon(Bitmap icon) {
        getObject().icon = icon;
        return this;
    }

    public MarkerOptions Position2(double latitude, double longitude) {
        getObject().position = new MapFragmentWrapper.LatLng(latitude, longitude);
        return this;
    }

    public MarkerOptions Snippet(String snippet) {
        getObject().snippet = snippet;
        return this;
    }

    public MarkerOptions Title(String title) {
        getObject().title = title;
        return this;
    }

    public MarkerOptions Visible(boolean visible) {
        getObject().visible = visible;
        return this;
    }
}
