/*
 * Maps an autocomplete item status to an optional warning text: NONE gives null, meaning no
 * warning, and each of the other two statuses gives its own string resource.
 */
@file:JvmName("AdapterFragmentExploreSearchListKt")

package com.zenribex.explore.fragment

import com.zenribex.explore.api.model.HsAutocompleteItemStatusEnum
import com.zenribex.shared_res.R

internal fun HsAutocompleteItemStatusEnum.toIsTooFarText(): IsTooFarText? {
    return when (this) {
        HsAutocompleteItemStatusEnum.NONE -> null
        HsAutocompleteItemStatusEnum.FAR_FROM_BOUNDARY -> IsTooFarText(R.string.search_too_far)
        HsAutocompleteItemStatusEnum.NOT_COMBINABLE -> IsTooFarText(R.string.search_not_combinable)
    }
}

private const val MAX_NUMBER_PROPERTIES = 6
