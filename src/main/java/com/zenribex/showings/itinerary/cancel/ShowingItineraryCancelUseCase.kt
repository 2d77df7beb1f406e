/*
 * Turns the view model's cancel, decline and remove requests into repository calls, translating
 * the UI reason types into backend reasons through `reasonMapper`. `cancelItinerary` and
 * `cancelDenyItineraryItem` both pass their reason through the mapper. `removeItineraryItem` only
 * converts the returned itinerary into the app model. `cancelDenyItineraryItem` reduces the API
 * result to a `Boolean`, which the view model uses to choose which effect to send.
 */
package com.zenribex.showings.itinerary.cancel

import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.args.details.itinerary.CancellationReason
import com.zenribex.showings.backend.models.args.details.itinerary.DenialReason
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryCancellationArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ReasonForCancellation
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.backend.service.ReservationRepository
import com.zenribex.showings.common.BuyerCancelReason
import com.zenribex.showings.common.CancelReason
import com.zenribex.showings.common.DeclineReason
import com.zenribex.showings.common.RescindReason
import com.zenribex.showings.common.SellerCancelReason
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.mapping.toShowingItinerary
import java.util.UUID
import javax.inject.Inject

const val DEFAULT_REASON = 0

class ShowingItineraryCancelUseCase @Inject constructor(
    private val repository: ShowingsItinerariesRepository,
    private val reservationRepository: ReservationRepository
) {

    // Cancel Itinerary Functions //
    suspend fun cancelItinerary(itineraryId: UUID, cancelReason: RescindReason, cancelNote: String) = repository.cancelItinerary(
        itineraryId = itineraryId,
        ItineraryCancellationArgs(reason = reasonMapper(cancelReason), comment = cancelNote)
    )

    /**
     * The lambda converts the repository's result with `toShowingItinerary`. A null return makes
     * the view model send no effect, so the user stays on the screen.
     */
    suspend fun removeItineraryItem(itineraryID: UUID, itineraryItemID: UUID): ShowingItinerary? =
        repository.removeItinerayItem(itineraryID, itineraryItemID) { it.mapToValue { itinerary -> itinerary.toShowingItinerary() } }

    // Cancel Individual Itinerary Items Functions //
    suspend fun cancelDenyItineraryItem(itineraryItemId: UUID, cancelReason: RescindReason, cancelNote: String, isDecline: Boolean): Boolean {
        // The decline flag selects `denyReservation` or `cancelReservation`. Both send the same
        // note, mapped reason and Showings promo parameters. Only `ApiResult.Success` counts as
        // `true`; every other result is `false`.
        return if (isDecline) {
            // Deny logic
            repository.denyReservation(
                itineraryItemId = itineraryItemId,
                message = cancelNote,
                reason = reasonMapper(cancelReason),
                promoParams = HsPromoParameters(campaignType = HsProPlusCampaignType.Showings)
            ) is ApiResult.Success
        } else {
            // Cancel logic
            repository.cancelReservation(
                itineraryItemId = itineraryItemId,
                message = cancelNote,
                reason = reasonMapper(cancelReason),
                promoParams = HsPromoParameters(campaignType = HsProPlusCampaignType.Showings)
            ) is ApiResult.Success
        }
    }

}

    // Reason For Cancellation Mapper //
    internal fun reasonMapper(cancelReason: RescindReason): ReasonForCancellation = when (cancelReason) {
        is CancelReason -> {
            // `reasonMapper` dispatches on the sealed reason type, and each inner `when` is
            // exhaustive, so adding an enum value fails compilation until it is mapped.
            // `CancelReason` values map one-to-one onto `CancellationReason` values of the same
            // name.
            when (cancelReason) {
                CancelReason.NoLongerInterested -> CancellationReason.NoLongerInterested
                CancelReason.Other -> CancellationReason.Other
                CancelReason.Rescheduling -> CancellationReason.Rescheduling
                CancelReason.SchedulingConflict -> CancellationReason.SchedulingConflict
                CancelReason.ShowingNoLongerAccepting -> CancellationReason.ShowingNoLongerAccepting
                CancelReason.Sold -> CancellationReason.Sold
                CancelReason.UnderContract -> CancellationReason.UnderContract
                CancelReason.TimeUnavailable -> CancellationReason.TimeUnavailable
                CancelReason.OffMarket -> CancellationReason.OffMarket
                CancelReason.RequestExpired -> CancellationReason.RequestExpired
            }
        }
        is DeclineReason -> {
            // This is the only branch that produces `DenialReason` values, so a decline carries a
            // denial reason rather than a cancellation reason.
            when (cancelReason) {
                DeclineReason.Other -> DenialReason.Other
                DeclineReason.NoLongerAcceptingOffers -> DenialReason.NoLongerAcceptingOffers
                DeclineReason.TimeUnavailable -> DenialReason.TimeUnavailable
                DeclineReason.UnderContract -> DenialReason.UnderContract
            }
        }
        is BuyerCancelReason -> {
            // Buyer reasons are a subset of the cancellation reasons, for example
            // `BuyerCancelReason.Rescheduling` becomes `CancellationReason.Rescheduling`.
            when (cancelReason) {
                BuyerCancelReason.NoLongerInterested -> CancellationReason.NoLongerInterested
                BuyerCancelReason.SchedulingConflict -> CancellationReason.SchedulingConflict
                BuyerCancelReason.Rescheduling -> CancellationReason.Rescheduling
                BuyerCancelReason.Other -> CancellationReason.Other
            }
        }
        is SellerCancelReason -> {
            // Seller reasons likewise map by name. Any other `RescindReason` subtype falls through
            // to the final branch and is sent as `CancellationReason.Other`.
            when (cancelReason) {
                SellerCancelReason.ShowingNoLongerAccepting -> CancellationReason.ShowingNoLongerAccepting
                SellerCancelReason.UnderContract -> CancellationReason.UnderContract
                SellerCancelReason.TimeUnavailable -> CancellationReason.TimeUnavailable
                SellerCancelReason.Other -> CancellationReason.Other
            }
        }
        else -> CancellationReason.Other
    }
