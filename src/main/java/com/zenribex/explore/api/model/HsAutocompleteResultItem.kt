/*
 * Pairs one deserialized match with its raw integer status, and exposes that status both as an
 * enum and as two boolean checks.
 */
package com.zenribex.explore.api.model

import com.google.gson.annotations.SerializedName

data class HsAutocompleteResultItem<T>(
    @SerializedName("Item") val item: T,
    @SerializedName("Status") private val _status: Int
) {

    // Unknown status codes fall back to NONE
    val status: HsAutocompleteItemStatusEnum
        get() = HsAutocompleteItemStatusEnum.values().firstOrNull { it.value == _status }
            ?: HsAutocompleteItemStatusEnum.NONE

    /**
     * Returns false for NONE and for unrecognised codes, since unrecognised codes resolve to NONE.
     */
    fun isFarFromBoundary() = status == HsAutocompleteItemStatusEnum.FAR_FROM_BOUNDARY

    fun isNotCombinable() = status == HsAutocompleteItemStatusEnum.NOT_COMBINABLE

}
