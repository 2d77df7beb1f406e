/*
 * Bus event for HsPropertyAddressItem lists that passes the items and the given userId to the
 * two-argument HasItemsAvailableEvent constructor.
 */
package com.zenribex.snap.event;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.event.HasItemsAvailableEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

public class UserSnapsAvailableEvent extends HasItemsAvailableEvent<HsPropertyAddressItem> {

    public UserSnapsAvailableEvent(HasItems<HsPropertyAddressItem> items, Integer userId) {
        super(items, userId);
    }

}
