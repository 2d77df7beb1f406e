/*
 * Bus event that carries a SimpleHasItems list of HsPropertyAddressItem to HasItemsAvailableEvent
 * through its one-argument constructor.
 */
package com.zenribex.snap.event;

import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.event.HasItemsAvailableEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

public class AllSnapsAvailableEvent extends HasItemsAvailableEvent<HsPropertyAddressItem> {

    public AllSnapsAvailableEvent(SimpleHasItems<HsPropertyAddressItem> result) {
        super(result);
    }
}
