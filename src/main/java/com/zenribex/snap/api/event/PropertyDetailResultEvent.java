/*
 * Holds one PropertyDetail result as an event; the constructor stores the reference and
 * getPropertyDetail returns it unchanged, with no setter.
 */
package com.zenribex.snap.api.event;

import com.zenribex.snap.api.model.PropertyDetail;

public class PropertyDetailResultEvent
{

    private PropertyDetail propertyDetail;

    public PropertyDetailResultEvent(PropertyDetail propertyDetail)
    {
        this.propertyDetail = propertyDetail;
    }

    public PropertyDetail getPropertyDetail()
    {
        return propertyDetail;
    }
}
