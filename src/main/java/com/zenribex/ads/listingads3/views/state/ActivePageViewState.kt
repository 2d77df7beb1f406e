/*
 * Describes a platform page for a running campaign, with progress, settings and campaign state.
 */
package com.zenribex.ads.listingads3.views.state

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaignState
import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * As a data class it generates equals and hashCode over every constructor property, overriding the
 * parent's platform-only equality.
 */
data class ActivePageViewState(
    override val title: String,
    override val logoResId: Int,
    val percentComplete: Double,
    val settings: Settings,
    val state: HsListingAdCampaignState,
    val showBudget: Boolean,
    override val platformType: HsListingAdPlatformTypeEnum,
    override val property: HsPropertyAddressItem,
    override val showSettings: Boolean
) : PlatformsPageViewState()
