/*
 * Carries a clicked property's address delegate and its property type as a PropertiesClick event.
 */
package com.zenribex.profile.frontend.views

import com.zenribex.snap.api.model.PropertyAddressItemDelegate

data class PropertyClicked(
    val propertyAddressItemDelegate: PropertyAddressItemDelegate,
    val propertyType: PropertyType
) : PropertiesClick()
