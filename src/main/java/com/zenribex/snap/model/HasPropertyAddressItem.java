/*
 * Exposes the property address item delegate behind a model.
 */
package com.zenribex.snap.model;

import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

public interface HasPropertyAddressItem {

    public PropertyAddressItemDelegate getPropertyAddressItem();
}
