/*
 * One autocomplete response grouped by kind, each a nullable list of result items; buildings reuse
 * the property item type.
 */
package com.zenribex.core.api

import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsAutocompleteResultItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem

data class ExploreSearch(
    val areas: List<HsAutocompleteResultItem<HSAreaItem>>?,
    val properties: List<HsAutocompleteResultItem<HsPropertyAddressItem>>?,
    val schools: List<HsAutocompleteResultItem<HsSchoolItem>>?,
    val streetAreas: List<HsAutocompleteResultItem<HsStreetArea>>?,
    val buildings: List<HsAutocompleteResultItem<HsPropertyAddressItem>>?
)
