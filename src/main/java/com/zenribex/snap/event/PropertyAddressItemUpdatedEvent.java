/*
 * Bus event for one HsPropertyAddressItem. Its equality and hash come from the item alone, so two
 * events with equal items are equal.
 */
package com.zenribex.snap.event;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

public class PropertyAddressItemUpdatedEvent {

    private HsPropertyAddressItem item;

    public PropertyAddressItemUpdatedEvent(HsPropertyAddressItem item) {
        this.item = item;
    }

    public HsPropertyAddressItem getItem() {
        return item;
    }

    /**
     * Requires a non-null item, because it reads the item's id directly.
     */
    public long getItemId() {
        return item.getId();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null item gives 31 * 1 + 0 = 31. Otherwise the result is 31 plus the item's hash.
        result = prime * result + ((item == null) ? 0 : item.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact classes, so a subclass instance is never equal to this class.
        if (getClass() != obj.getClass())
            return false;
        PropertyAddressItemUpdatedEvent other = (PropertyAddressItemUpdatedEvent) obj;
        // Two events with null items are equal, and a null item never equals a non-null one.
        if (item == null) {
            if (other.item != null)
                return false;
        } else if (!item.equals(other.item))
            return false;
        return true;
    }
}
