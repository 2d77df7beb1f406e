// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps.model;

/** A circle on the map: its radius in meters and fill colour. */
public final class Circle {
    private final String id;
    private final MapOwner owner;
    private double radius;
    private int fillColor;

    public Circle(String id, CircleOptions options, MapOwner owner) {
        if (options.getCenter() == null) throw new NullPointerException("center must not be null.");
        if (options.getRadius() < 0) throw new IllegalArgumentException("radius must be non-negative");
        this.id = id;
        this.owner = owner;
        radius = options.getRadius();
        fillColor = options.getFillColor();
    }

    public String getId() {
        return id;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        if (radius < 0) throw new IllegalArgumentException("radius must be non-negative");
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void remove() {
        owner.remove(this);
    }
}
