/*
 * Event that hands a PropertyAddressItemDelegate to subscribers. The constructor stores the
 * reference directly, and the getter returns that same reference with no null check.
 */
package com.zenribex.core.event;

import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

public class PropertyAddressItemDelegateEvent {

    private PropertyAddressItemDelegate propertyAddressItemDelegate;

    public PropertyAddressItemDelegateEvent(PropertyAddressItemDelegate propertyAddressItemDelegate) {
        this.propertyAddressItemDelegate = propertyAddressItemDelegate;
    }

    public PropertyAddressItemDelegate getPropertyAddressItemDelegate() {
        return propertyAddressItemDelegate;
    }
}
