/*
 * Gson model of an autocomplete response, with matches grouped by kind: areas, properties,
 * schools, street areas and saved searches. Every list is nullable because Gson leaves a field
 * null when its key is absent.
 */
package com.zenribex.explore.api.model

import com.google.gson.annotations.SerializedName
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem

/**
 * Each group wraps its payloads with a status, and getItems strips those wrappers.
 */
data class HsAutocompleteResult(
    @SerializedName("Areas") val areas: List<HsAutocompleteResultItem<HSAreaItem>>?,
    @SerializedName("Properties") val properties: List<HsAutocompleteResultItem<HsPropertyAddressItem>>?,
    @SerializedName("Schools") val schools: List<HsAutocompleteResultItem<HsSchoolItem>>?,
    @SerializedName("StreetAreas") val streetAreas: List<HsAutocompleteResultItem<HsStreetArea>>?,
    @SerializedName("SavedSearches") val savedSearches: List<HsAutocompleteResultItem<HsSavedSearch>>?
)
