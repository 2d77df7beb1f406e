/*
 * Response wrapping a "d" list of property addresses near a location.
 */
package com.zenribex.explore.api;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

public class ListPropertyAddressNearbyByLatLngResponse {

    List<HsPropertyAddressItem> d;

    public List<HsPropertyAddressItem> getPropertyAddresses() {
        return d;
    }
}
