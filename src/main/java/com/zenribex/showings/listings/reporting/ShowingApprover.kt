/*
 * Approves a reservation with showings promo parameters, then asks the use case to refresh the
 * listing's data once approveShowing returns.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.reporting.ShowingReportViewModel.Action

private suspend fun ShowingReportViewModel.approveShowing(action: Action) {
    // The action must be a ClickConfirmShowing; any other Action makes this cast throw
    // ClassCastException.
    val reservationId = (action as Action.ClickConfirmShowing).reservationId
    useCase.approveShowing(
        reservationId = reservationId,
        promoParameters = HsPromoParameters(resources)
            .campaignType(HsProPlusCampaignType.Showings)
            .sourceType(ShowingsSourceType.ShowingsReport)
    )
    // A listing with a null id refreshes with 0L.
    useCase.refreshData(listingId = listing.listingId ?: 0L)
}
