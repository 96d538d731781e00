// Stand-in for B4A's GoogleMaps library (Google Play services' maps cannot be had here): a plain map view that
// keeps its markers, camera, my-location and settings, draws them on a Web Mercator plane, pans on a drag,
// raises <event>_Ready when the looper comes back, <event>_MarkerClick on a tap on a marker, shows the marker's info
// window (from an InfoWindowAdapter when one is set) and reports info-window clicks and my-location changes to
// the listeners that GoogleMapsExtras sets. A test reads the GoogleMap's public fields.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ZoomControls;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class MapFragmentWrapper extends ViewWrapper<FrameLayout> {
    private GoogleMap map;

    @Override
    protected FrameLayout createView(BA ba) {
        return new FrameLayout(ba.context);
    }

    /** Puts the map in the view and raises <event>_Ready when the looper comes back. */
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        map = new GoogleMap(ba, eventName);
        getObject().addView(map, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(MapFragmentWrapper.this, eventName + "_ready");
            }
        });
    }

    /** This map needs no Play services. */
    public boolean IsGooglePlayServicesAvailable(BA ba) {
        return true;
    }

    public GoogleMapWrapper GetMap() {
        GoogleMapWrapper w = new GoogleMapWrapper();
        w.setObject(map);
        return w;
    }

    public static class LatLng {
        public final double latitude, longitude;

        /**
         * Latitude and longitude are stored as given, so a pan past the date line leaves a
         * longitude outside -180..180; the Google Maps LatLng clamps latitude to -90..90 and wraps
         * longitude into -180..180.
         */
        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static class CameraPosition {
        public final LatLng target;
        /**
         * Bearing and tilt are kept but never used when drawing, panning or hit-testing, so the
         * map never rotates or tilts here, unlike Google Maps.
         */
        public final float zoom, bearing, tilt;

        public CameraPosition(LatLng target, float zoom, float bearing, float tilt) {
            this.target = target;
            this.zoom = zoom;
            this.bearing = bearing;
            this.tilt = tilt;
        }
    }

    public static class MarkerOptions {
        public LatLng position = new LatLng(0, 0);
        public String title = "", snippet = "";
        public Bitmap icon;
        public boolean visible = true;
    }

    public static class Marker extends MarkerOptions {
        Marker(MarkerOptions o) {
            position = o.position;
            title = o.title;
            snippet = o.snippet;
            icon = o.icon;
            visible = o.visible;
        }
    }

    /** The map view and its state. */
    public static class GoogleMap extends FrameLayout implements LocationListener {
        public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }
        public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
        public interface InfoWindowAdapter { View getInfoWindow(Marker marker); View getInfoContents(Marker marker); }

        public final ArrayList<Marker> markers = new ArrayList<Marker>();
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        public Location myLocation;
        public boolean myLocationEnabled, trafficEnabled, compassEnabled = true;
        public Marker infoWindowMarker;
        public OnMyLocationChangeListener myLocationListener;
        public OnInfoWindowClickListener infoWindowClickListener;
        public InfoWindowAdapter infoWindowAdapter;
        final ZoomControls zoomControls;
        final ImageButton myLocationButton;
        private final BA ba;
        private final String eventName;
        private final float density;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private View infoWindow;
        private float downX, downY, lastX, lastY;

        GoogleMap(BA ba, String eventName) {
            super(ba.context);
            this.ba = ba;
            this.eventName = eventName;
            density = getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            setBackgroundColor(0xffe5e3df);
            zoomControls = new ZoomControls(ba.context);
            zoomControls.setOnZoomInClickListener(new OnClickListener() {
                public void onClick(View v) {
                    moveCamera(new CameraPosition(camera.target, camera.zoom + 1, camera.bearing, camera.tilt));
                }
            });
            zoomControls.setOnZoomOutClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Zoom is not clamped here, so repeated clicks go below or above any limit;
                    // Google Maps keeps the zoom within the map's minimum and maximum levels.
                    moveCamera(new CameraPosition(camera.target, camera.zoom - 1, camera.bearing, camera.tilt));
                }
            });
            myLocationButton = new ImageButton(ba.context);
            myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
            myLocationButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (myLocation != null)
                        moveCamera(new CameraPosition(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), camera.zoom, 0, 0));
                }
            });
            // Both controls start hidden here; in Google Maps the zoom controls and the
            // my-location button are enabled by default.
            zoomControls.setVisibility(GONE);
            myLocationButton.setVisibility(GONE);
            addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
            addView(myLocationButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        }

        public void moveCamera(CameraPosition c) {
            camera = c;
            invalidate();
        }

        public Marker addMarker(MarkerOptions o) {
            Marker m = new Marker(o);
            markers.add(m);
            invalidate();
            return m;
        }

        /** My location comes from the location providers (GPS and network) while enabled. */
        public void setMyLocationEnabled(boolean enabled) {
            myLocationEnabled = enabled;
            LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            try {
                lm.removeUpdates(this);
                if (enabled)
                    for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER})
                        if (lm.isProviderEnabled(p))
                            lm.requestLocationUpdates(p, 1000, 0, this, Looper.getMainLooper());
            } catch (SecurityException e) {
                BA.Log("GoogleMap: no location permission: " + e.getMessage());
            }
            invalidate();
        }

        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            invalidate();
            if (myLocationListener != null)
                myLocationListener.onMyLocationChange(location);
        }

        private float worldSize() {
            return 256 * density * (float) Math.pow(2, camera.zoom);
        }

        private static double mercX(double lng) {
            return (lng + 180) / 360;
        }

        private static double mercY(double lat) {
            double s = Math.sin(Math.toRadians(lat));
            return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
        }

        /** Where a place is shown in the view. */
        public PointF toScreen(LatLng p) {
            float w = worldSize();
            return new PointF((float) ((mercX(p.longitude) - mercX(camera.target.longitude)) * w + getWidth() / 2f),
                    (float) ((mercY(p.latitude) - mercY(camera.target.latitude)) * w + getHeight() / 2f));
        }

        private float iconHeight(Marker m) {
            return m.icon != null ? m.icon.getHeight() : 24 * density;
        }

        @Override
        protected void onDraw(Canvas c) {
            for (Marker m : markers) {
                if (!m.visible)
                    continue;
                PointF p = toScreen(m.position);
                if (m.icon != null) {
                    c.drawBitmap(m.icon, p.x - m.icon.getWidth() / 2f, p.y - m.icon.getHeight(), null);
                } else {
                    paint.setColor(Color.RED);
                    c.drawCircle(p.x, p.y - 12 * density, 8 * density, paint);
                }
            }
            if (myLocationEnabled && myLocation != null) {
                PointF p = toScreen(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                paint.setColor(0xff4285f4);
                c.drawCircle(p.x, p.y, 7 * density, paint);
            }
            if (infoWindow != null) {
                PointF p = toScreen(infoWindowMarker.position);
                infoWindow.setX(p.x - infoWindow.getWidth() / 2f);
                infoWindow.setY(p.y - iconHeight(infoWindowMarker) - infoWindow.getHeight());
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Only one-finger dragging and tapping are handled; there is no pinch zoom, fling or
            // rotate gesture here, unlike Google Maps.
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = lastY = e.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float w = worldSize();
                    double x = mercX(camera.target.longitude) - (e.getX() - lastX) / w;
                    double y = mercY(camera.target.latitude) - (e.getY() - lastY) / w;
                    lastX = e.getX();
                    lastY = e.getY();
                    moveCamera(new CameraPosition(new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180),
                            camera.zoom, camera.bearing, camera.tilt));
                    return true;
                case MotionEvent.ACTION_UP:
                    if (Math.hypot(e.getX() - downX, e.getY() - downY) < 10 * density)
                        tap(e.getX(), e.getY());
                    return true;
            }
            return super.onTouchEvent(e);
        }

        private void tap(float x, float y) {
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker m = markers.get(i);
                PointF p = toScreen(m.position);
                float hw = m.icon != null ? m.icon.getWidth() / 2f : 12 * density;
                if (m.visible && x >= p.x - hw && x <= p.x + hw && y >= p.y - iconHeight(m) && y <= p.y) {
                    clickMarker(m);
                    return;
                }
            }
            hideInfoWindow();
        }

        /** A click on a marker raises <event>_MarkerClick; unless that returns True, the marker's info window shows. */
        public void clickMarker(Marker m) {
            if (!Boolean.TRUE.equals(ba.raiseEvent(this, eventName + "_markerclick", m)))
                showInfoWindow(m);
        }

        public void showInfoWindow(final Marker m) {
            hideInfoWindow();
            View v = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(m);
            if (v == null) {
                View content = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoContents(m);
                if (content == null) {
                    TextView t = new TextView(getContext());
                    t.setText(m.snippet.length() == 0 ? m.title : m.title + "\n" + m.snippet);
                    content = t;
                }
                if (content.getParent() != null)
                    ((ViewGroup) content.getParent()).removeView(content);
                FrameLayout frame = new FrameLayout(getContext());
                frame.setBackgroundColor(Color.WHITE);
                int pad = (int) (6 * density);
                frame.setPadding(pad, pad, pad, pad);
                frame.addView(content);
                v = frame;
            } else if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            v.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    if (infoWindowClickListener != null)
                        infoWindowClickListener.onInfoWindowClick(m);
                }
            });
            infoWindow = v;
            infoWindowMarker = m;
            // The info window is added as a live view, so clickable views inside it get their own
            // clicks; Google Maps draws the info window as an image and reports only a click on
            // the whole window.
            addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        public void hideInfoWindow() {
            if (infoWindow != null)
                removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    public static class GoogleMapWrapper extends AbsObjectWrapper<GoogleMap> {
        public void setTrafficEnabled(boolean b) {
            // Only the flag is kept and no traffic layer is drawn, unlike Google Maps.
            getObject().trafficEnabled = b;
        }

        public void setMyLocationEnabled(boolean b) {
            getObject().setMyLocationEnabled(b);
        }

        public UiSettingsWrapper GetUiSettings() {
            UiSettingsWrapper w = new UiSettingsWrapper();
            w.setObject(getObject());
            return w;
        }

        public void AnimateCamera(CameraPosition c) {
            // Moves the camera at once with no animation; in Google Maps the camera moves there
            // gradually.
            getObject().moveCamera(c);
        }

        /** Removes every marker (and its info window). */
        public void Clear() {
            getObject().hideInfoWindow();
            getObject().markers.clear();
            getObject().invalidate();
        }
    }

    /** The map's controls. */
    public static class UiSettingsWrapper extends AbsObjectWrapper<GoogleMap> {
        public void setCompassEnabled(boolean b) {
            // Only the flag is kept and no compass is ever drawn here, unlike Google Maps.
            getObject().compassEnabled = b;
        }

        public void setMyLocationButtonEnabled(boolean b) {
            // The button shows whenever this is set, even with my-location off; in Google Maps the
            // button appears only while the my-location layer is enabled.
            getObject().myLocationButton.setVisibility(b ? View.VISIBLE : View.GONE);
        }

        public void setZoomControlsEnabled(boolean b) {
            getObject().zoomControls.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    public static class MarkerWrapper extends AbsObjectWrapper<Marker> {
        public String getTitle() { return getObject().title; }
        public String getSnippet() { return getObject().snippet; }

        public LatLngWrapper getPosition() {
            LatLngWrapper w = new LatLngWrapper();
            w.setObject(getObject().position);
            return w;
        }
    }

    public static class LatLngWrapper extends AbsObjectWrapper<LatLng> {
        public double getLatitude() { return getObject().latitude; }
    }

    public static class CameraPositionWrapper extends AbsObjectWrapper<CameraPosition> {
        public void Initialize(double lat, double lng, float zoom) {
            setObject(new CameraPosition(new LatLng(lat, lng), zoom, 0, 0));
        }

        public void Initialize2(double lat, double lng, float zoom, float bearing, float tilt) {
            setObject(new CameraPosition(new LatLng(lat, lng), zoom, bearing, tilt));
        }
    }
}
