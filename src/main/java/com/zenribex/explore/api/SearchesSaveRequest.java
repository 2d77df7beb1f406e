/*
 * Carries a save-search request built from the current map criteria plus the caller's name, area,
 * zoom, map-area and email-alert choices. The constructor stores the caller's values, fixes the
 * search type, then copies the criteria out of the SearchDefinition. The object itself keeps no
 * link to the source after construction.
 */
package com.zenribex.explore.api;

import com.zenribex.explore.api.model.SearchDefinition;

public class SearchesSaveRequest {
	//searchType = 3 is AppClientOnly.
	public static int SEARCH_TYPE_IMPLICIT = 1, SEARCH_TYPE_EXPLICIT = 2, SEARCH_TYPE_EXPLICIT_APP_ONLY = 3;
	private double latitudeMin, latitudeMax, longitudeMax, longitudeMin;
	private boolean forSale;
    private int bathsMax, bathsMin, bedsMax, bedsMin, 
    priceMin, priceMax, sPropertyType, sListingStatus, sortOrder, specialFeatures,
    closeDateMin, closeDateMax, listDateMax, listDateMin, searchTypeID;
    @SuppressWarnings("all")
	private boolean sendEmailAlerts;
    int zoomLevel;
    private boolean onlyInsideArea;
    private long areaID;
    private String name;
    
	public SearchesSaveRequest(SearchDefinition source, long currentAreaId, String name, int zoomLevel, boolean useMapArea, boolean sendEmailAlerts) {
        this.name = name;
        this.areaID = currentAreaId;
        this.zoomLevel = zoomLevel;
        this.onlyInsideArea = useMapArea;
        this.sendEmailAlerts = sendEmailAlerts;
        // Every request built through this constructor gets type 3, the app-client-only type named
        // in the comment above.
        this.searchTypeID = SEARCH_TYPE_EXPLICIT_APP_ONLY;
		fillInRequestFromSearchDefinition(source);
	}
	
	/**
	 * The latitude and longitude getters of SearchDefinition unbox Double fields, so the source
	 * must have had setBoundingBox called or this throws NullPointerException.
	 */
	private void fillInRequestFromSearchDefinition(SearchDefinition source) {
        this.latitudeMin = source.getLatitudeMin();
        this.latitudeMax = source.getLatitudeMax();
        this.longitudeMax = source.getLongitudeMax();
        this.longitudeMin = source.getLongitudeMin();
        this.forSale = source.isForSale();
        this.bathsMax = source.getBathsMax();
        this.bathsMin = source.getBathsMin();
        this.bedsMax = source.getBedsMax();
        this.bedsMin = source.getBedsMin();
        this.priceMin = source.getPriceMin();
        this.priceMax = source.getPriceMax();
        this.sPropertyType = source.getsPropertyType();
        this.sListingStatus = source.getSListingStatus();
        this.specialFeatures = source.getSpecialFeatures();
        this.closeDateMin = source.getCloseDateMin();
        this.closeDateMax = source.getCloseDateMax();
        // The sent sort value is one above the local sort index, e.g. local 0 ("Date") goes out as
        // 1.
        this.sortOrder = (source.getSort() + 1);
	}
}
