/*
 * Bus event carrying an item whose listing should be shown; getItem exposes it only when it is a
 * ListingItemDelegate and returns null otherwise, while the listing id is read from any item.
 */
package com.zenribex.snap.event;

import com.zenribex.snap.api.model.ListingItemDelegate;
import com.zenribex.snap.model.HasListingHeaderInfo;

public class DisplayEndpointForListingItemEvent {
    private HasListingHeaderInfo item;

    public DisplayEndpointForListingItemEvent(HasListingHeaderInfo item) {
        this.item = item;
    }

    public ListingItemDelegate getItem() {
        return item instanceof ListingItemDelegate ? (ListingItemDelegate) item : null;
    }

    public Long getExtendedListingInfoId() {
        return item.getListingId();
    }
}
