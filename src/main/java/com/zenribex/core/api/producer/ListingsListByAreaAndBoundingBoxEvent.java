/*
 * Carries a collection of listing items together with the id of the request that fetched them, so
 * a handler can tell which request the items answer. The id is kept by the superclass.
 */
package com.zenribex.core.api.producer;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.snap.api.model.ListingItem;

public class ListingsListByAreaAndBoundingBoxEvent extends EventWithRequestId {

    private final HasItems<ListingItem> listingItems;

    public ListingsListByAreaAndBoundingBoxEvent(HasItems<ListingItem> listingItems, int requestId) {
        super(requestId);
        this.listingItems = listingItems;
    }

    public HasItems<ListingItem> getListingItems() {
        return listingItems;
    }

}
