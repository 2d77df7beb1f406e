// Stand-in for Google Maps Street View (com.google.android.gms:play-services-maps), whose panoramas come from Google Play services and its imagery server, which this host lacks. It keeps the panorama's position and camera and draws no imagery.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/** A Street View panorama: keeps where it stands and where it looks, and tells its listeners on the main thread. */
public class StreetViewPanorama {
    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    public interface OnStreetViewPanoramaCameraChangeListener {
        void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private StreetViewPanoramaLocation location;
    private StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(0f, 0f, 0f);
    private OnStreetViewPanoramaChangeListener changeListener;
    private OnStreetViewPanoramaCameraChangeListener cameraChangeListener;

    StreetViewPanorama() {
    }

    public void setPosition(LatLng position) {
        location = position == null ? null : new StreetViewPanoramaLocation(position, null);
        StreetViewPanoramaLocation now = location;
        mainHandler.post(() -> {
            if (changeListener != null) changeListener.onStreetViewPanoramaChange(now);
        });
    }

    public StreetViewPanoramaLocation getLocation() {
        return location;
    }

    public StreetViewPanoramaCamera getPanoramaCamera() {
        return camera;
    }

    /** Turns to the camera at once; the listener hears of it as at the end of the animation. */
    public void animateTo(StreetViewPanoramaCamera camera, long durationMs) {
        this.camera = camera;
        mainHandler.post(() -> {
            if (cameraChangeListener != null) cameraChangeListener.onStreetViewPanoramaCameraChange(camera);
        });
    }

    public final void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        changeListener = listener;
    }

    public final void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener listener) {
        cameraChangeListener = listener;
    }
}
