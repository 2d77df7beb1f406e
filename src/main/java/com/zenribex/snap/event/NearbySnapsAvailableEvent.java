/*
 * Bus event that hands a NearbyPropertyAddressListResult of HsPropertyAddressItem to
 * HasItemsAvailableEvent as its item source.
 */
package com.zenribex.snap.event;

import com.zenribex.core.event.HasItemsAvailableEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.model.NearbyPropertyAddressListResult;

public class NearbySnapsAvailableEvent extends HasItemsAvailableEvent<HsPropertyAddressItem> {

    public NearbySnapsAvailableEvent(NearbyPropertyAddressListResult nearbySnaps) {
        super(nearbySnaps);
    }
}
