package com.zenribex.profile.frontend.views

import com.zenribex.user.api.model.HsUserDetailsDelegate

/**
 * Section is VISIBLE
 */
data class SuggestAnEditVisible(
    val entityGuid: String?,
    val disclaimer: String?,
    val details: HsUserDetailsDelegate
) : SuggestAnEditViewState()
