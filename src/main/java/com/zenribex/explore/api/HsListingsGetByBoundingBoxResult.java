/*
 * Mutable result of a listing query by bounding box, holding clusters of property addresses,
 * individual listings, a count and a status code, each with a plain getter and setter.
 */
package com.zenribex.explore.api;

import com.zenribex.snap.api.model.HsPropertyAddressCluster;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

public class HsListingsGetByBoundingBoxResult {

    /**
     * Status codes, where 1 marks the count as truncated; both are private, so outside code
     * compares getStatus() with the raw ints.
     */
    private static final int STATUS_NONE = 0;
    private static final int STATUS_COUNT_IS_TRUNCATED = 1;

    /**
     * Both lists start null and stay null until set; the setters keep the caller's list reference
     * as given.
     */
    private List<HsPropertyAddressCluster> Clusters;
    private List<HsPropertyAddressItem> Listings;
    private int Count;
    private int Status;


    public List<HsPropertyAddressCluster> getClusters() {
        return Clusters;
    }

    public void setClusters(List<HsPropertyAddressCluster> clusters) {
        Clusters = clusters;
    }

    public List<HsPropertyAddressItem> getListings() {
        return Listings;
    }

    public void setListings(List<HsPropertyAddressItem> listings) {
        Listings = listings;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
