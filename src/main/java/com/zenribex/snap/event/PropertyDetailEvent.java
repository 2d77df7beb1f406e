/*
 * Bus event that holds one PropertyDetail, which PropertyDetailsWatcher reads.
 */
package com.zenribex.snap.event;

import com.zenribex.snap.api.model.PropertyDetail;

public class PropertyDetailEvent {

    private PropertyDetail propertyDetail;
    
    public PropertyDetailEvent(PropertyDetail propertyDetail) {
        this.propertyDetail = propertyDetail;
    }

    public PropertyDetail getPropertyDetail() {
        return propertyDetail;
    }
}
