/*
 * Holds zoom levels and cache key names for the explore map. Its static block checks, when the
 * class loads, that the fixed zoom levels fall inside the ranges they belong to.
 */
package com.zenribex.explore.model;

public class ExploreConstants {
    private static final int TAGS_GREATER_THAN_OR_EQUAL_TO = 18;
    public static final int ZOOM_LEVEL_TAGS = 18;
    public static final int ZOOM_LEVEL_SEARCH_RESULTS = 14;
    public static final int ZOOM_LEVEL_SNAPS = 14;
    public static final int ZOOM_LEVEL_DEFAULT = 14;
    @Deprecated
    static final float INITIAL_ZOOM_LEVEL = 14;

    /**
     * This range is [0, 18): zoom 18 is left out here but included in ZOOM_BOUNDS_PRICE_TAGS, so
     * the two ranges meet at 18 without overlapping.
     */
    public static final IntBounds ZOOM_BOUNDS_SEARCH_RESULTS_AND_SNAPS = new IntBounds(0,18,true,false);
    public static final IntBounds ZOOM_BOUNDS_PRICE_TAGS = new IntBounds(18,Integer.MAX_VALUE,true,true);


    static final String KEY_PROPERTY_ADDRESSES_LIST_BY_TILES = "propertyAddressesListByTiles";
    static final String KEY_PROPERTIES_LIST_BY_AREA_BROWSE_CATEGORY_AND_TILES = "propertiesListByAreaBrowseCategoryAndTiles";
    static final String KEY_AREAS_GET_BY_BOUNDING_BOX = "areasGetByBoundingBox";

    static { //frail assert since we have hard coded values, tied to UI, and assume this will not be updated independent of this class
        // A failed check throws AssertionError while the class is being initialised, so the class
        // cannot be used until these constants agree.
        if(!ZOOM_BOUNDS_SEARCH_RESULTS_AND_SNAPS.isInBounds(INITIAL_ZOOM_LEVEL)) throw new AssertionError();
        if(!ZOOM_BOUNDS_PRICE_TAGS.isInBounds(ZOOM_LEVEL_TAGS)) throw new AssertionError();
        if(!ZOOM_BOUNDS_SEARCH_RESULTS_AND_SNAPS.isInBounds(ZOOM_LEVEL_SEARCH_RESULTS)) throw new AssertionError();
    }
}
