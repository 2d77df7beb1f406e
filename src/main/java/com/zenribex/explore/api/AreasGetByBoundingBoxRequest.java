/*
 * Immutable holder for a bounding-box area query: two latitude and two longitude limits, a zoom
 * level, a preferred area type ID, a polygon format code and a flag for including menu items.
 */
package com.zenribex.explore.api;

public class AreasGetByBoundingBoxRequest {

    /**
     * Codes for the polygonType argument; the constructor stores whatever int it gets and does not
     * check it against these three.
     */
    public static final int POLYGON_TYPE_NONE = 0;
    public static final int POLYGON_TYPE_GOOGLE = 1;
    public static final int POLYGON_TYPE_IPHONE = 2;

    /**
     * All fields are final and set once in the constructor, which does not check that each minimum
     * is below its maximum.
     */
    private final double latitudeMin, latitudeMax, longitudeMin, longitudeMax;
    private final int zoom;
    private final int preferredAreaTypeID;
    private final int polygonType;
    private final boolean includeMenuItems;

    public AreasGetByBoundingBoxRequest(
            double latitudeMin, double latitudeMax, double longitudeMin, double longitudeMax, int zoom,
            int preferredAreaTypeID, int polygonType, boolean includeMenuItems) {
        this.latitudeMin = latitudeMin;
        this.latitudeMax = latitudeMax;
        this.longitudeMin = longitudeMin;
        this.longitudeMax = longitudeMax;
        this.zoom = zoom;
        this.preferredAreaTypeID = preferredAreaTypeID;
        this.polygonType = polygonType;
        this.includeMenuItems = includeMenuItems;
    }
}
