/*
 * Bus event that carries a PropertyAddressItemDelegate, including its id, through
 * HasPropertyAddressItemEvent.
 */
package com.zenribex.snap.event;

import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

public class DisplayOverviewForAddressEvent extends HasPropertyAddressItemEvent {

    public DisplayOverviewForAddressEvent(PropertyAddressItemDelegate item) {
        super(item);
    }

}
