/*
 * Serializable bag of raw property fields: coordinates, pixel position, address parts, bed, bath
 * and lot figures, details text, URL, size and type, snap ids, schools, a teaser, and property,
 * address and listing ids. It has no accessors, so these fields are read directly by subclasses or
 * by code in the same package.
 */
package com.zenribex.snap.api.model;

import com.zenribex.agent.api.model.HsTeaserBase;

import java.io.Serializable;
import java.util.List;

public class AbstractPropertyDetails implements Serializable
{

    protected Double Latitude;
    protected Double Longitude;

    protected Double PixelX;
    protected Double PixelY;

    protected String City;
    protected String State;
    protected String Zip;
    protected String FullStreetAddress;

    protected Integer Beds;
    protected Integer BathsHalf;
    protected Integer BathsFull;
    protected Double LotSize;
    protected String Details;

    protected String Url;
    protected Integer SqFt;
    protected String PropertyType;

    protected List<Integer> SnapIDs;
    protected List<HsSchoolItem> Schools;
    protected HsTeaserBase Teaser;
    protected Long PropertyID;
    protected Integer PropertyAddressID;
    protected Integer ListingID;
}
