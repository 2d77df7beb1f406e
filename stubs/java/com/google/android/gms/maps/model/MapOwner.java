// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps.model;

/** What a marker or shape asks of the map that holds it (the stand-in's own link between the two packages). */
public interface MapOwner {
    void remove(Object shape);

    void setInfoWindowShown(Marker marker, boolean shown);

    boolean isInfoWindowShown(Marker marker);
}
