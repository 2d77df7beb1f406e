// Stand-in for Google Places (com.google.android.libraries.places:places), whose served versions lack these classes and members.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place the user picked: name, address and, when known, its position. */
public final class Place {
    public enum Field { ADDRESS, NAME, LAT_LNG }

    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
