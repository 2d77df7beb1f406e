/*
 * Carries one PropertyAddressDetail result as an event object; the constructor keeps the passed
 * reference and the getter hands it back as-is, since nothing else can change it.
 */
package com.zenribex.snap.api.event;

import com.zenribex.snap.api.model.PropertyAddressDetail;

public class PropertyAddressDetailResultEvent
{

    private PropertyAddressDetail propertyAddressDetail;

    public PropertyAddressDetailResultEvent(PropertyAddressDetail hsPropertyAddressDetail)
    {
        this.propertyAddressDetail = hsPropertyAddressDetail;
    }

    public PropertyAddressDetail getPropertyAddressDetail()
    {
        return propertyAddressDetail;
    }
}
