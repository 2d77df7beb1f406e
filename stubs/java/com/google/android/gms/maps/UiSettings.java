// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps;

/** Which controls the map shows and which gestures move it; the map's view reads the scroll flag when dragged. */
public final class UiSettings {
    private boolean zoomControls = true;
    private boolean myLocationButton = true;
    private boolean mapToolbar = true;
    private boolean scrollGestures = true;
    private boolean scrollGesturesDuringRotateOrZoom = true;
    private boolean zoomGestures = true;
    private boolean tiltGestures = true;
    private boolean rotateGestures = true;

    UiSettings() {
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbar;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        return scrollGesturesDuringRotateOrZoom;
    }

    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        scrollGesturesDuringRotateOrZoom = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    /** True while every gesture (scroll, zoom, tilt, rotate) is on. */
    public boolean isAllGesturesEnabled() {
        return scrollGestures && zoomGestures && tiltGestures && rotateGestures;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        zoomGestures = enabled;
        tiltGestures = enabled;
        rotateGestures = enabled;
    }
}
