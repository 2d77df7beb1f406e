// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(current -> cameraPosition);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(latLng, zoom, current.camera.tilt, current.camera.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.camera.target, zoom, current.camera.tilt, current.camera.bearing));
    }

    /** Moves the camera by a number of pixels; positive x goes right, positive y goes down. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(current -> new CameraPosition(current.fromScreenLocation(new Point(
                (int) Math.round(current.centerX() + xPixel), (int) Math.round(current.centerY() + yPixel))),
                current.camera.zoom, current.camera.tilt, current.camera.bearing));
    }

    /** Fits the bounds into the map's view less padding on each side; the view must have been laid out. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(current -> {
            int width = current.width - current.padding[0] - current.padding[2];
            int height = current.height - current.padding[1] - current.padding[3];
            if (current.width == 0 || current.height == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. The map"
                        + " view has not been laid out yet; wait for layout or use newLatLngBounds(LatLngBounds, int, int, int).");
            }
            return fit(bounds, width, height, padding, current.density);
        });
    }

    /** Fits the bounds into a width x height view less padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(current -> fit(bounds, width, height, padding, current.density));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double spanX = Projection.mercatorX(bounds.northeast.longitude) - west;
        if (spanX < 0) spanX += 1.0; // the bounds cross the 180th meridian
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double spanY = Projection.mercatorY(bounds.southwest.latitude) - north;
        double room = Math.min(Math.max(width - 2 * padding, 1) / spanX, Math.max(height - 2 * padding, 1) / spanY);
        float zoom = (float) (Math.log(room / (256.0 * density)) / Math.log(2));
        return new CameraPosition(Projection.fromMercator(west + spanX / 2, north + spanY / 2), zoom, 0f, 0f);
    }
}
