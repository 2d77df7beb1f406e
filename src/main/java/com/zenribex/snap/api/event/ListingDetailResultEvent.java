/*
 * Holds one HsListingDetail result as an event; the constructor stores the given reference and
 * getListingDetail returns it unchanged, with no setter.
 */
package com.zenribex.snap.api.event;

import com.zenribex.snap.api.model.HsListingDetail;

public class ListingDetailResultEvent
{

    private HsListingDetail extendedListingInfo;

    public ListingDetailResultEvent(HsListingDetail hsListingDetail)
    {
        this.extendedListingInfo = hsListingDetail;
    }

    public HsListingDetail getListingDetail()
    {
        return extendedListingInfo;
    }
}
