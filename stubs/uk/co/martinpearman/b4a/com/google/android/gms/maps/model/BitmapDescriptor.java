// Stand-in for Martin Pearman's BitmapDescriptor wrapper (Google Maps): the bitmap a marker is drawn with.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapDescriptor extends AbsObjectWrapper<Bitmap> {
}
