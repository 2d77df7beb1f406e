/*
 * Fields for comparing listings: latitude, longitude and pixel position, plus price, bedrooms,
 * baths, type and year built.
 */
package com.zenribex.snap.model;

public interface HasListingComparisonData {
    public Object getBedrooms();

    public Object getBathsFull();

    public Object getPixelX();

    public Object getPixelY();

    public double getLatitude();

    public double getLongitude();
    public Object getSPropertyType();

    public Integer getPriceInt();

    public Object getYearBuilt();
}
