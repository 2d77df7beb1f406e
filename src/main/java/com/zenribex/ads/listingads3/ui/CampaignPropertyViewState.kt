/*
 * Immutable input for CampaignPropertyView that pairs a property image URL with an agent delegate.
 */
package com.zenribex.ads.listingads3.ui

import com.zenribex.user.api.model.HsUserItemDelegate

data class CampaignPropertyViewState(
    val propertyImageUrl: String = "",
    val agentDelegate: HsUserItemDelegate
)
