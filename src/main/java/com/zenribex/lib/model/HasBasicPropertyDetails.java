package com.zenribex.lib.model;

import java.io.Serializable;

/**
 * A Details object is basic if it has the following data: baths, beds, property type, etc
 */
public interface HasBasicPropertyDetails extends Serializable {


    /**
     * Baths is display text, while the full and half bath counts are boxed Integers and may be
     * null.
     */
    String getBaths();

    Integer getFullBaths();

    Integer getHalfBaths();

    String getBedrooms();

    String getSqFt();

    String getLotSize();

    String getPropertyType();

    String getYearBuilt();


}
