/*
 * Holds a listing lookup result: a count, the listing items and a not-registered count. Only the
 * items are exposed.
 */
package com.zenribex.explore.fragment;

import com.zenribex.snap.api.model.ListingItem;

import java.util.List;

public class GetListingByLatLngResponse {

    private int Count;
    private List<ListingItem> ListingItem;
    private int NotRegisteredCount;

    public List<com.zenribex.snap.api.model.ListingItem> getListingItems() {
        return ListingItem;
    }

}
