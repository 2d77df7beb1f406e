/*
 * Holds the request bodies for reservation calls as nested data classes: fetching a reservation or
 * appointment detail, cancelling, denying or approving one, and saving survey feedback. Every
 * request except the appointment lookup requires a reservation UUID.
 */
package com.zenribex.showings.backend.service

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.backendmodels.showings.StandardClientInterestRating
import com.zenribex.backendmodels.showings.StandardExperienceRating
import com.zenribex.backendmodels.showings.StandardListingRating
import com.zenribex.backendmodels.showings.StandardPriceRating
import com.zenribex.showings.backend.models.args.details.itinerary.ReasonForCancellation
import java.util.UUID

class ReservationRequests {

    /**
     * All four ratings are required; the free-text comments default to null.
     */
    data class StandardSurveyAnswers(
            val clientInterest: StandardClientInterestRating,
            val experience: StandardExperienceRating,
            val listing: StandardListingRating,
            val price: StandardPriceRating,
            val comments: String? = null
    )

    data class GetReservation(
        val reservationId: UUID
    )

    /**
     * Each ID defaults to null, so a caller can set any subset of them.
     */
    data class GetAppointmentDetail(
        val reservationId: UUID?=null,
        val itineraryId: UUID?=null,
        val itineraryItemId: UUID?=null
    )

    data class CancelReservation(
        val reservationId: UUID,
        val reason: ReasonForCancellation,
        val message: String? = null,
        val promo: HsPromoParameters? = null
    )

    /**
     * Has the same fields as CancelReservation but is a separate type.
     */
    data class DenyReservation(
        val reservationId: UUID,
        val reason: ReasonForCancellation,
        val message: String? = null,
        val promo: HsPromoParameters? = null
    )

    data class ApproveReservation(
        val reservationId: UUID,
        val promo: HsPromoParameters? = null
    )

    /**
     * Unlike the other requests, promo has no default, so callers must pass it explicitly, even as
     * null.
     */
    data class SaveFeedback(
            val reservationId: UUID,
            val answers: StandardSurveyAnswers,
            val promo: HsPromoParameters?
    )
}
