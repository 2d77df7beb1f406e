/*
 * Bus event that holds one PropertyAddressDetail, which PropertyAddressDetailsWatcher reads.
 */
package com.zenribex.snap.event;

import com.zenribex.snap.api.model.PropertyAddressDetail;

public class PropertyAddressDetailEvent {

    private PropertyAddressDetail detail;

    public PropertyAddressDetailEvent(PropertyAddressDetail detail) {
        this.detail = detail;
    }

    public PropertyAddressDetail getPropertyAddressDetail() {
        return detail;
    }
}
