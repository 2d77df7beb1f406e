/*
 * Response wrapping a "d" list of property-address tiles, which it turns into a tiles-available
 * event tagged with its request id.
 */
package com.zenribex.explore.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.core.api.producer.PropertyAddressXYTilesAvailableEvent;

import java.util.List;

public class GetPropertyAddressesByTilesResponse extends ResponseWithId implements CanBuildEvent {


    /**
     * Null unless the deserializer sets it; the getter and the event pass it through unchanged.
     */
    List<HSPropertyAddressXYTile> d;

    public List<HSPropertyAddressXYTile> getTiles() {
        return d;
    }

    @Override
    public PropertyAddressXYTilesAvailableEvent buildEvent() {
        return new PropertyAddressXYTilesAvailableEvent(getTiles(),
                getRequestId());
    }
}
