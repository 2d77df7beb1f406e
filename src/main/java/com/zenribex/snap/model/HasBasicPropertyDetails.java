/*
 * Serializable, read-only core property facts. Most are strings, while full and half bath counts
 * and the second property type are integers.
 */
package com.zenribex.snap.model;

import java.io.Serializable;

public interface HasBasicPropertyDetails extends Serializable {

    public String getBedrooms();

    public String getBaths();
    public Integer getFullBaths();
    public Integer getHalfBaths();
    public String getYearBuilt();

    public String getPropertyType();
    public Integer getSPropertyType2();

    public String getSqFt();
    public String getLotSize();

}
