/*
 * An event announcing that a user's favorite property address items are available.
 */
package com.zenribex.snap.model;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.event.HasItemsAvailableEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

public class FavoritesPropertyAddressListResult extends HasItemsAvailableEvent<HsPropertyAddressItem> {
    public FavoritesPropertyAddressListResult(Integer userId, HasItems<HsPropertyAddressItem> result) {
        // The superclass takes the items first and the user id second, the reverse of this
        // constructor's order.
        super(result, userId);
    }
}
