/*
 * Bus event that pairs a HasLatLng model with a list of PolygonOptions, both set in the
 * constructor and returned as stored.
 */
package com.zenribex.snap.event;

import com.google.android.gms.maps.model.PolygonOptions;
import com.zenribex.snap.model.HasLatLng;

import java.util.List;

public class EndpointPolygonAvailableEvent {

    private HasLatLng model;
    private List<PolygonOptions> polyOptions;

    public EndpointPolygonAvailableEvent(HasLatLng model, List<PolygonOptions> polyOptions) {
        this.model = model;
        this.polyOptions = polyOptions;
    }

    public HasLatLng getModel() {
        return model;
    }

    /**
     * Returns the list given to the constructor, which may be null.
     */
    public List<PolygonOptions> getPolygonOptions() {
        return polyOptions;
    }
}
