/*
 * Event base that holds a PropertyAddressItemDelegate and its id.
 */
package com.zenribex.snap.event;

import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

public class HasPropertyAddressItemEvent {

    private PropertyAddressItemDelegate item;
    private Long itemId;

    public HasPropertyAddressItemEvent(PropertyAddressItemDelegate item) {
        this.item = item;
        // The id starts at 0, so a null item gives 0 rather than null.
        this.itemId = 0L;
        if (item != null) {
            this.itemId = item.getId();
        }
    }

    @Deprecated
    public HasPropertyAddressItemEvent(Long id) {
        this.itemId = id;
    }

    public PropertyAddressItemDelegate getItem() {
        return item;
    }

    public Long getItemId() {
        return itemId;
    }
}
