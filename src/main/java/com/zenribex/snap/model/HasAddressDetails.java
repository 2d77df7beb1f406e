/*
 * Read-only building details at the address level: stories, size, unit count, average value and
 * rent, all as strings.
 */
package com.zenribex.snap.model;

public interface HasAddressDetails {
    public String getStories();
    public String getSqFt();
    public String getYearBuilt();
    public String getNumUnits();
    public String getAverageValue();
    public String getAverageRent();
    public String getPropertyType();
    public String getPropertyName();
}
