// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Web-Mercator projection of the camera onto the map view: at zoom z the world is 256 dp * 2^z wide, and the camera's
 * target sits at the middle of the view less its padding. Tilt and bearing are kept by the camera but not drawn, so
 * the view is seen straight down with north up.
 */
public final class Projection {
    final CameraPosition camera;
    final int width;
    final int height;
    final int[] padding;
    final float density;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.density = density;
    }

    /** Width of the whole world in pixels at a zoom level. */
    double worldSize(float zoom) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromMercator(double x, double y) {
        y = Math.max(0.0, Math.min(1.0, y));
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360.0 - 180.0);
    }

    double centerX() {
        return padding[0] + (width - padding[0] - padding[2]) / 2.0;
    }

    double centerY() {
        return padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    public Point toScreenLocation(LatLng location) {
        double scale = worldSize(camera.zoom);
        double dx = mercatorX(location.longitude) - mercatorX(camera.target.longitude);
        dx -= Math.floor(dx + 0.5); // the shorter way round the world
        double dy = mercatorY(location.latitude) - mercatorY(camera.target.latitude);
        return new Point((int) Math.round(centerX() + dx * scale), (int) Math.round(centerY() + dy * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize(camera.zoom);
        return fromMercator(mercatorX(camera.target.longitude) + (point.x - centerX()) / scale,
                mercatorY(camera.target.latitude) + (point.y - centerY()) / scale);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        boolean wholeWidth = width >= worldSize(camera.zoom);
        LatLngBounds bounds = new LatLngBounds(new LatLng(nearLeft.latitude, wholeWidth ? -180 : farLeft.longitude),
                new LatLng(farRight.latitude, wholeWidth ? 179.999999 : nearRight.longitude));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
