/*
 * Holds one listing's map marker: an ID, a coordinate pair, a status and a role. A dot is built
 * either with the setters or through fromPropertyAddressItem, which copies the ID, status and
 * coordinates from an address item's delegate. Equality and hashing use the ID, status, role and
 * both coordinates, so dots can be compared or kept in hash-based sets.
 */
package com.zenribex.user.api.model;

import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;

public class HsListingMapDot implements Serializable
{
    /**
     * May be null. The getter turns null into 0, but equals compares this raw field, so a dot with
     * a null ID and one with ID 0 are unequal.
     */
    private Long ListingID;
    private Double Latitude;
    private Double Longitude;
    protected Integer SListingStatus;
    /**
     * Primitive, so it reads 0 unless set, and it takes no part in equals or hashCode.
     */
    private long ListingPrimaryMediaID;
    private Integer Role;

    /**
     * Role is not copied and stays null here. item must be non-null because delegate() is called
     * on it.
     */
    public static HsListingMapDot fromPropertyAddressItem(HsPropertyAddressItem item)
    {
        HsListingMapDot dot = new HsListingMapDot();

        PropertyAddressItemDelegate delegate = item.delegate();
        dot.ListingID = delegate.getListingId();
        dot.SListingStatus = delegate.getSListingStatus();
        dot.Latitude = delegate.getLatitude();
        dot.Longitude = delegate.getLongitude();

        return dot;
    }

    public Long getListingID()
    {
        if (ListingID == null)
            return 0L;
        return ListingID;
    }

    public long getListingPrimaryMediaID()
    {
        return ListingPrimaryMediaID;
    }

    public Double getLatitude()
    {
        return Latitude;
    }

    public Double getLongitude()
    {
        return Longitude;
    }

    public Integer getRole()
    {
        return Role;
    }

    public void setRole(Integer role)
    {
        Role = role;
    }

    public void setListingID(Long listingID)
    {
        ListingID = listingID;
    }

    public void setLatitude(Double latitude)
    {
        Latitude = latitude;
    }

    public void setLongitude(Double longitude)
    {
        Longitude = longitude;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HsListingMapDot that = (HsListingMapDot) o;

        if (ListingID != null ? !ListingID.equals(that.ListingID) : that.ListingID != null) return false;
        if (SListingStatus != null ? !SListingStatus.equals(that.SListingStatus) : that.SListingStatus != null)
            return false;
        if (Role != null ? !Role.equals(that.Role) : that.Role != null) return false;
        if (Latitude != null ? !Latitude.equals(that.Latitude) : that.Latitude != null) return false;
        return Longitude != null ? Longitude.equals(that.Longitude) : that.Longitude == null;
    }

    @Override
    public int hashCode()
    {
        // Folds the five compared fields with the usual multiplier 31, a null field counting as 0.
        // For example, ID 5 with every other field null gives 5 * 31^4 = 4617605.
        int result = ListingID != null ? ListingID.hashCode() : 0;
        result = 31 * result + (SListingStatus != null ? SListingStatus.hashCode() : 0);
        result = 31 * result + (Role != null ? Role.hashCode() : 0);
        result = 31 * result + (Latitude != null ? Latitude.hashCode() : 0);
        result = 31 * result + (Longitude != null ? Longitude.hashCode() : 0);
        return result;
    }
}
