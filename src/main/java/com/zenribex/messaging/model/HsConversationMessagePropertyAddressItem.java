/*
 * A message whose payload is a property address, which the deserializer tags as PROPERTY_TYPE.
 */
package com.zenribex.messaging.model;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

public class HsConversationMessagePropertyAddressItem extends HsConversationMessageItem
{
    private HsPropertyAddressItem PropertyAddress;

    public HsPropertyAddressItem getPropertyAddress()
    {
        return PropertyAddress;
    }

    public void setPropertyAddress(final HsPropertyAddressItem prop)
    {
        PropertyAddress = prop;
    }
}
