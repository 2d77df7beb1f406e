/*
 * Pairs a property type with an optional address item, which defaults to null.
 */
package com.zenribex.profile.frontend.views

import com.zenribex.snap.api.model.HsPropertyAddressItem

data class PropertyItem(
    val propertyType: PropertyType,
    val propertyAddressItem: HsPropertyAddressItem? = null
)
