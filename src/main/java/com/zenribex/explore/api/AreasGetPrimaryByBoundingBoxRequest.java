/*
 * Immutable request body describing a map bounding box, a zoom level, a preferred area type, a
 * polygon type and a flag for menu items.
 */
package com.zenribex.explore.api;

public class AreasGetPrimaryByBoundingBoxRequest {

    /**
     * Choices meant for the polygonType argument; the constructor stores whatever int it receives
     * without checking it against these.
     */
    public static final int POLYGON_TYPE_NONE = 0;
    public static final int POLYGON_TYPE_GOOGLE = 1;
    public static final int POLYGON_TYPE_IPHONE = 2;

    private final double latitudeMin;
    private final double latitudeMax;
    private final double longitudeMin;
    private final double longitudeMax;
    private final int zoom;
    private final int preferredAreaTypeID;
    private final int polygonType;
    private final boolean includeMenuItems;

    public AreasGetPrimaryByBoundingBoxRequest(
            double latitudeMin,
            double latitudeMax,
            double longitudeMin,
            double longitudeMax,
            int zoom,
            int preferredAreaTypeID,
            int polygonType,
            boolean includeMenuItems
    )
    {
        // Values are stored as given; nothing checks that each minimum is below its maximum or
        // that the zoom lies in any particular range.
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
