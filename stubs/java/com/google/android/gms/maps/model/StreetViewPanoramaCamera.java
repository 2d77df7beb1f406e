// Stand-in for Google Maps Street View (com.google.android.gms:play-services-maps), whose panoramas come from Google Play services and its imagery server, which this host lacks. It keeps the panorama's position and camera and draws no imagery.
package com.google.android.gms.maps.model;

/** Where a Street View panorama looks: zoom, tilt and bearing (degrees). */
public final class StreetViewPanoramaCamera {
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        if (tilt < -90f || tilt > 90f) throw new IllegalArgumentException("Tilt needs to be between -90 and 90 inclusive: " + tilt);
        this.zoom = Math.max(zoom, 0f);
        this.tilt = tilt;
        this.bearing = (bearing % 360f + 360f) % 360f;
    }

    public static final class Builder {
        private float zoom;
        private float tilt;
        private float bearing;

        public Builder() {
        }

        public Builder(StreetViewPanoramaCamera previous) {
            zoom = previous.zoom;
            tilt = previous.tilt;
            bearing = previous.bearing;
        }

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(zoom, tilt, bearing);
        }
    }
}
