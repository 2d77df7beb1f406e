/*
 * Contract for serializable items with an image that expose CMA inputs: coverage and eligibility
 * flags, year, ids, type codes, price text, coordinates, and bedroom and bath counts.
 */
package com.zenribex.snap.api.model;

import com.zenribex.snap.model.HasImage;

import java.io.Serializable;

public interface HasCmaDetails extends Serializable, HasImage
{

    boolean hasMlsCoverage();

    boolean canGenerateRapidCMA();

    boolean isMultiUnitAddress();

    int getCmaYear();

    Long getListingId();

    Long getPropertyId();

    int getCmaPropertyType();

    int getCmaPropertyType2();

    String getPriceString();

    double getLongitude();

    double getLatitude();

    int getBedroomCount();

    int getFullBathCount();

    int getHalfBathCount();
}
