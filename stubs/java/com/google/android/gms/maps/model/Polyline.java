// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on the map, kept with its points, colour and width. */
public final class Polyline {
    private final String id;
    private final MapOwner owner;
    private List<LatLng> points;
    private int color;

    public Polyline(String id, PolylineOptions options, MapOwner owner) {
        this.id = id;
        this.owner = owner;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void remove() {
        owner.remove(this);
    }
}
