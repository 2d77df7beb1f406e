/*
 * Checks whether a Pro Plus config is available and sends one matching effect through the
 * ViewModel's _effects: navigation to the GMB point of sale, or a generic error toast.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.listingads3.model.ordersummary.promoBuilder
import com.zenribex.showings.listings.reporting.ShowingReportViewModel.Effect
import com.zenribex.shared_res.R as SharedR

private suspend fun ShowingReportViewModel.sendProPlusEffect() {
    _effects.send(
        when (useCase.hasProPlusConfig()) {
            true -> {
                // The feature list pairs WHO_VIEWED with ALL, and the promo parameters mark the
                // showing report as the source and Pro Plus as the campaign.
                Effect.NavigateToGmbPOS(
                    features = arrayListOf(
                        HsSubscriptionProPlusFeatureEnum.WHO_VIEWED,
                        HsSubscriptionProPlusFeatureEnum.ALL
                    ),
                    promoParams = promoBuilder()
                        .sourceType(HsProPlusSourceType.ShowingReport)
                        .campaignType(HsProPlusCampaignType.ProPlus)
                        .medium(utmMedium)
                        .build()
                )
            }
            else -> {
                // No error text comes from the use case on this path, so the toast uses the shared
                // generic string.
                Effect.ShowToast(text = resources.getString(SharedR.string.errorGeneric))
            }
        }
    )
}
