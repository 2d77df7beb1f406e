/*
 * Builds a SnapInstanceUpdatedEvent subtype from a property address feed item. The snap, snap
 * instance, address and property ids are copied from the feed item's nested address item, and the
 * whole feed item is kept as the reason. getNewSnap casts that reason back to the feed item type.
 */
package com.zenribex.snap.api.event;

import com.zenribex.snap.api.model.HsPropertyAddressFeedItem;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

public class SnapCreatedEvent extends SnapInstanceUpdatedEvent
{

    /**
     * Returns null when the feed item or its nested address item is missing, so callers must check
     * the result before use.
     */
    public static SnapCreatedEvent newInstance(HsPropertyAddressFeedItem item)
    {
        SnapCreatedEvent result = null;

        if ((item != null) && (item.getPropertyAddressItem() != null))
        {
            HsPropertyAddressItem propertyAddressItem = item.getPropertyAddressItem();
            result = new SnapCreatedEvent(propertyAddressItem.getSnapId(), propertyAddressItem.getSnapInstanceId(), propertyAddressItem.getId(), propertyAddressItem.getPropertyId(), item);
        }

        return result;
    }

    protected SnapCreatedEvent(Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId, Object reason)
    {
        super(snapId, snapInstanceId, propertyAddressId, propertyId, reason);
    }

    public HsPropertyAddressFeedItem getNewSnap()
    {
        HsPropertyAddressFeedItem result = null;

        Object reason = getReason();
        // instanceof is false for null, so a missing reason gives null rather than throwing.
        if (reason instanceof HsPropertyAddressFeedItem)
        {
            result = (HsPropertyAddressFeedItem) reason;
        }

        return result;
    }
}
