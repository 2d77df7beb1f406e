package com.zenribex.showings.itinerary.details.reservation

import com.zenribex.analytics.AnalyticShowingRoleEnum
import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventData
import com.zenribex.backendmodels.showings.ShowingParticipantRole
import com.zenribex.backendmodels.showings.StandardClientInterestRating
import com.zenribex.backendmodels.showings.StandardExperienceRating
import com.zenribex.backendmodels.showings.StandardListingRating
import com.zenribex.backendmodels.showings.StandardPriceRating
import com.zenribex.backendmodels.showings.HsShowingsErrorStatusType
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.NoNetworkUrlRepository
import com.zenribex.messaging.api.ConversationRepository
import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.config.HsShowingErrorCode
import com.zenribex.showings.backend.models.reservations.AppointmentDetailKind
import com.zenribex.showings.backend.models.reservations.ReservationRelationshipKind
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository
import com.zenribex.showings.backend.service.ReservationRequests
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.common.WellKnownReservationAction
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.showings.itinerary.models.ShowingListStatusIconType
import com.zenribex.showings.mapping.toDay
import com.zenribex.showings.mapping.toConfirmationType
import com.zenribex.showings.mapping.toDateTime
import com.zenribex.showings.mapping.toShowingMethod
import com.zenribex.showings.mapping.toUiModel
import com.zenribex.showings.mapping.toShowingService
import com.zenribex.showings.mapping.toBookingStatus
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserItemDelegate
import java.util.UUID
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ShowingReservationDetailsUseCase @Inject constructor(
    private val repository: ShowingsReservationsRepository,
    private val noNetworkUrlRepository: NoNetworkUrlRepository,
    private val conversationRepository: ConversationRepository,
    private val analyticsRepository: AnalyticsRepository,
    internal val userManager: UserManager
) {
    internal val baseUrl = noNetworkUrlRepository.secureRootUrl

    private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("EEEE, MMMM dd, YYYY")

    private lateinit var agentRole: ShowingParticipantRole


    suspend fun getAppointmentDetails(
        reservationId: UUID?,
        itineraryId: UUID?,
        itineraryItemId: UUID?
    ): Lce<ShowingReservationDetailsViewModel.ShowingDetailsState> {
        val result = repository.getAppointmentDetails(reservationId, itineraryId, itineraryItemId)
        agentRole = result.mapToValue { (appointment, lookups) ->
            (appointment.reservation?.hosting?.participants?.firstOrNull { it.participant?.isCurrentUser == true }?.role
                ?: appointment.reservation?.visiting?.agent?.takeIf { it.isCurrentUser }?.let { ShowingParticipantRole.Agent }
                ?: appointment.reservation?.visiting?.participants?.find { it.participant.isCurrentUser }
                    ?.let { ShowingParticipantRole.Agent })
                ?: // Otherwise derive the role from the listing hosts and visitors
                appointment.listing?.hosts?.listingAgent?.userID?.takeIf { userManager.isMe(it) }?.let { ShowingParticipantRole.ListingAgent }
                ?: appointment.listing?.hosts?.coListingAgent?.userID?.takeIf { userManager.isMe(it) }?.let { ShowingParticipantRole.CoListingAgent }
                ?: appointment.listing?.visitors?.agent?.takeIf { it.isCurrentUser }?.let { ShowingParticipantRole.Agent }
        } ?: ShowingParticipantRole.None

        return result.map({ (appointment, lookups) ->
            Lce.Content(when (appointment.kind) {
                AppointmentDetailKind.None -> throw NotImplementedError()
                AppointmentDetailKind.Reservation -> {
                    val reservation = requireNotNull(appointment.reservation)
                    val reservationState = reservation.id
                    ShowingReservationDetailsViewModel.ShowingDetailsState(
                        reservationState = reservationState,
                        feedbackState = reservation.feedback.toUiModel(),
                        infoSectionState = ShowingReservationDetailsViewModel.InfoSection(
                            status = reservation.status.toUiModel(),
                            canCancel = reservation.availableActions.contains(WellKnownReservationAction.Cancel) &&
                                reservation.status.toBookingStatus() != BookingStatus.Completed,
                            supportLink = if (reservation.relationship == ReservationRelationshipKind.Visiting)
                                reservationId?.let { "$baseUrl/showings/reservations/$it" }
                                    ?: "$baseUrl/showings/appointments/$itineraryId/$itineraryItemId" else null,
                            method = reservation.request.method.toShowingMethod(),
                            day = reservation.request.date.toDay(),
                            time = ShowingReservationDetailsViewModel.TimeState.ReservationTime(
                                reservation.request.toTimeRange(),
                                reservation.availableActions.contains(
                                    WellKnownReservationAction.Reschedule
                                )
                            ),
                            confirmationType = reservation.request.toConfirmationType(),
                            reasonLabel = reservation.request.reasonLabel,
                            showingTypeState = reservation.showing?.settings?.toUiModel(),
                            publicInstructions = reservation.showing?.settings?.publicInstructions?.takeIf { it.isNotEmpty() },
                            agentOnlyInstructions = reservation.showing?.settings?.agentOnlyInstructions
                        ),
                        accessState = reservation.showing?.settings?.access?.toUiModel(),
                        listingSummaryState = reservation.toUiModel(lookups),
                        notesSectionState = if (itineraryItemId != null) {
                            ShowingReservationDetailsViewModel.NotesSectionState(
                                reservation.notes ?: ""
                            )
                        } else null
                    )
                }

                AppointmentDetailKind.Listing -> {
                    val listing = requireNotNull(appointment.listing)
                    val infoSection = ShowingReservationDetailsViewModel.InfoSection(
                        status = if (listing.service.toShowingService() == ShowingService.ShowingTime) {
                            listing.status.toUiModel()
                        } else ShowingListStatusIconType.Other,
                        canCancel = false,
                        supportLink = "https://www.portal.example/showings/appointments/${listing.itineraryId}/${listing.id}",
                        method = null,
                        day = listing.day.toDay(),
                        time = ShowingReservationDetailsViewModel.TimeState.ListingTime(
                            listing.time?.toDateTime()
                        ),
                        confirmationType = null,
                        reasonLabel = null,
                        showingTypeState = null,
                        publicInstructions = null,
                        agentOnlyInstructions = null
                    )
                    ShowingReservationDetailsViewModel.ShowingDetailsState(
                        feedbackState = null,
                        infoSectionState = infoSection,
                        accessState = null,
                        listingSummaryState = listing.toUiModel(
                            lookups,
                            userManager
                        ),
                        notesSectionState = if (itineraryItemId != null) {
                            ShowingReservationDetailsViewModel.NotesSectionState(
                                listing.notes ?: ""
                            )
                        } else null
                    )
                }

                AppointmentDetailKind.Waypoint -> throw NotImplementedError()
            })
        }, { Lce.Error("Error loading", it) })!!
    }

    suspend fun setItemNotes(notes: String?, itineraryId: UUID?, itemId: UUID?): Boolean {
        val result = repository.setItemNotes(notes, itineraryId, itemId).mapToValue {
            it == HsShowingsErrorStatusType.Success
        }
        return result ?: false
    }

    suspend fun saveFeedback(
        reservationId: UUID?,
        clientInterestValue: Int,
        experienceValue: Int,
        listingValue: Int,
        priceValue: Int,
        comments: String? = null,
        promoParams: HsPromoParameters? = null
    ): Boolean {
        val answers = ReservationRequests.StandardSurveyAnswers(
            StandardClientInterestRating.values()
                .first { clientInterestValue == it.value },
            StandardExperienceRating.values().first { experienceValue == it.value },
            StandardListingRating.values().first { listingValue == it.value },
            StandardPriceRating.values().first { priceValue == it.value },
            comments
        )
        val saveFeedback = ReservationRequests.SaveFeedback(
            reservationId,
            answers,
            promoParams
        )
        return repository.saveFeedback(saveFeedback)
            .mapToValue { it == HsShowingErrorCode.Success } ?: false
    }


    suspend fun createConversation(user: HsUserItemDelegate): ApiResult<HsConversationCreateResult> {
        return conversationRepository.createConversation(user)
    }

    suspend fun trackScreenView(listingId: Long?, promoParams: HsPromoParameters?) {
        val listingIdString = listingId?.toString()

        val analyticsUserRole = when (agentRole) {
            ShowingParticipantRole.ListingAgent,
            ShowingParticipantRole.CoListingAgent -> AnalyticShowingRoleEnum.ListingAgent

            ShowingParticipantRole.Agent -> AnalyticShowingRoleEnum.BuyersAgent
            else -> null
        }
        analyticsRepository.trackEvent(
            TrackEventData.ShowingDetailsPageViewed(
                hsPromoParameters = promoParams,
                showingRoleType = analyticsUserRole,
                listingId = listingIdString
            )
        )
    }
}
