/*
 * Bus event for HsPropertyAddressItem lists that passes the items and a literal 0 to the
 * two-argument HasItemsAvailableEvent constructor.
 */
package com.zenribex.snap.event;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.event.HasItemsAvailableEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

public class MySnapsAvailableEvent extends HasItemsAvailableEvent<HsPropertyAddressItem> {

    public MySnapsAvailableEvent(HasItems<HsPropertyAddressItem> mySnaps) {
        super(mySnaps,0);
    }
}
