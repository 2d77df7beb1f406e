/*
 * Response wrapping a "d" list of tiles for a browse-category query, which buildEvent turns into
 * an event tagged with the request id.
 */
package com.zenribex.explore.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.core.api.producer.PropertiesListByAreaBrowseCategoryAndTilesEvent;

import java.util.List;

public class PropertiesListByAreaBrowseCategoryAndTilesResponse extends ResponseWithId implements CanBuildEvent {

    /**
     * Null unless deserialization sets it; getTiles and the built event pass this reference
     * through unchanged.
     */
    List<HSPropertyAddressXYTile> d;

    public List<HSPropertyAddressXYTile> getTiles() {
        return d;
    }

    @Override
    public PropertiesListByAreaBrowseCategoryAndTilesEvent buildEvent() {
        return new PropertiesListByAreaBrowseCategoryAndTilesEvent(getTiles(),
                getRequestId());
    }

}
