/*
 * Looks up the campaign config for the current listing and sends one effect through the
 * ViewModel's _effects. When the lookup succeeded, the effect navigates to the campaign point of
 * sale with showings promo parameters; otherwise it shows a toast.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.listingads3.model.ordersummary.promoBuilder
import com.zenribex.showings.listings.reporting.ShowingReportViewModel.Effect
import com.zenribex.shared_res.R as SharedR

private suspend fun ShowingReportViewModel.sendCampaignEffect() {
    val config = campaignConfigUseCase.getConfig(listing.listingId)
    _effects.send(
        when {
            // A null config counts as failure, since null == true is false, and its toast then
            // falls back to the shared generic error string.
            config?.isSuccess == true -> {
                Effect.NavigateToCampaignPOS(
                    listing = listing,
                    promoParams = promoBuilder()
                        .sourceType(HsProPlusSourceType.ShowingReport)
                        .campaignType(HsProPlusCampaignType.Showings)
                        .medium(utmMedium)
                        .build()
                )
            }
            else -> {
                Effect.ShowToast(
                    text = config?.errorText ?: resources.getString(SharedR.string.errorGeneric)
                )
            }
        }
    )
}
