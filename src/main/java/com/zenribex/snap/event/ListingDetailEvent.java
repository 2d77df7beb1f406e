/*
 * Bus event that holds one HsListingDetail, which ListingDetailWatcher reads.
 */
package com.zenribex.snap.event;

import com.zenribex.snap.api.model.HsListingDetail;

public class ListingDetailEvent {

    private HsListingDetail extendedListingInfo;

    public ListingDetailEvent(HsListingDetail extendedListingInfo) {
        this.extendedListingInfo = extendedListingInfo;
    }

    public HsListingDetail getListingDetail() {
        return extendedListingInfo;
    }
}
