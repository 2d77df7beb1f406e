/*
 * Holds the optional delegate that a WhoViewedPropertyCell renders.
 */
package com.zenribex.core.view

import com.zenribex.snap.api.model.PropertyAddressItemDelegate

data class WhoViewedPropertyCellData(
    val propertyAddressItemDelegate: PropertyAddressItemDelegate? = null,
)
