/*
 * Carries the data one report row renders. @Parcelize makes it Parcelable, and
 * platformPercentComplete is the only mutable field.
 */
package com.zenribex.ads.listingads3.views

import android.os.Parcelable
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaignState
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PlatformCampaignReportRowViewState(
    val state: HsListingAdCampaignState,
    val platformTitle: String,
    val platformSubtitle: String = "",
    var platformPercentComplete: Double,
    val platformType: HsListingAdPlatformTypeEnum
) : Parcelable
