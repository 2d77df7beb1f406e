/*
 * Two property lists for a section, listings and recent sales, each null by default.
 */
package com.zenribex.school.model

import com.zenribex.snap.api.model.PropertyAddressItemDelegate

data class PropertiesSectionViewState(
    val listings: List<PropertyAddressItemDelegate>? = null,
    val recentSales: List<PropertyAddressItemDelegate>? = null,
)
