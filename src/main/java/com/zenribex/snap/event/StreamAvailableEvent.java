/*
 * Bus event announcing a stream result for an area, passing the result and area id to the generic
 * items-available event.
 */
package com.zenribex.snap.event;

import com.zenribex.core.event.HasItemsAvailableEvent;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.model.StreamResult;

public class StreamAvailableEvent extends HasItemsAvailableEvent<PropertyAddressItem> {
    public StreamAvailableEvent(StreamResult result, Integer areaId) {
        super(result, areaId);
    }
}
