/*
 * Carries one HsPropertyAddressItem as an event; the constructor stores the given item and
 * getPropertyAddressItem returns that same reference, with no setter.
 */
package com.zenribex.snap.api.event;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

public class PropertyAddressItemResultEvent
{

    private HsPropertyAddressItem propertyAddressItem;

    public PropertyAddressItemResultEvent(HsPropertyAddressItem hsListingDetail)
    {
        this.propertyAddressItem = hsListingDetail;
    }

    public HsPropertyAddressItem getPropertyAddressItem()
    {
        return propertyAddressItem;
    }
}
