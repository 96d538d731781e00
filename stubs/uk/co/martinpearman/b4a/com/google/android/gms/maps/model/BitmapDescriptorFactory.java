// Stand-in for Martin Pearman's BitmapDescriptorFactory wrapper (Google Maps): a marker icon from a bitmap.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public BitmapDescriptor FromBitmap(Bitmap bitmap) {
        BitmapDescriptor d = new BitmapDescriptor();
        d.setObject(bitmap);
        return d;
    }
}
