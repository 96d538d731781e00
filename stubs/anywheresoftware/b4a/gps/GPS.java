// Stand-in for the B4A GPS library's GPS object, over android.location.LocationManager.
// Raises <event>_LocationChanged(Location1 As Location) on the main looper for each fix of the GPS provider.
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class GPS {
    private String eventName;
    private LocationManager manager;
    private LocationListener listener;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        manager = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts listening: at most one update every minimumTime ms and minimumDistance metres. */
    public void Start(final BA ba, long minimumTime, float minimumDistance) {
        Stop();
        final String event = eventName + "_locationchanged";
        listener = new LocationListener() {
            public void onLocationChanged(Location location) {
                LocationWrapper w = new LocationWrapper();
                w.setObject(location);
                ba.raiseEvent(GPS.this, event, w);
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            // Empty in this stub, unlike the B4A GPS library, which raises UserEnabled when the
            // provider is turned on or off.
            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, listener,
                Looper.getMainLooper());
    }

    public void Stop() {
        if (manager != null && listener != null)
            manager.removeUpdates(listener);
        listener = null;
    }

    public boolean getGPSEnabled() {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The system screen where the user turns location on. */
    public Intent getLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }
}
