/*
 * Holds one fixed coordinate pair behind the HasId and HasLatLng interfaces.
 */
package com.zenribex.snap.model;

public class SimpleHasLatLng implements HasId, HasLatLng{
    private double lat;
    private double lng;

    public SimpleHasLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Always 0, so every instance reports the same id.
     */
    @Override
    public Long getId() {
        return 0L;
    }

    @Override
    public double getLatitude() {
        return lat;
    }

    @Override
    public double getLongitude() {
        return lng;
    }
}
