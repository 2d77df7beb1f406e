/*
 * Turns a showing appointment fetched from the reservations repository into the screen state for
 * the showing-details page, and sends that page's notes, feedback, conversation and analytics
 * calls on to their repositories. getAppointmentDetails picks a reservation or a third-party
 * listing branch from the appointment kind, and each branch uses the private mapper extensions
 * below to build the info, contact, access, showing-settings and feedback sections. It also
 * records the current user's role in agentRole, which trackScreenView reads later. For that reason
 * getAppointmentDetails must finish at least once before trackScreenView is called.
 */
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
import com.zenribex.backendmodels.showings.BookingParticipantRole
import com.zenribex.backendmodels.showings.DayModel
import com.zenribex.backendmodels.showings.FeedbackCollectionModel
import com.zenribex.backendmodels.showings.FeedbackCollectionStatus
import com.zenribex.backendmodels.showings.InputMethodKind
import com.zenribex.backendmodels.showings.ParticipantKind
import com.zenribex.backendmodels.showings.QuestionAnswer
import com.zenribex.backendmodels.showings.ReservationRequestModel
import com.zenribex.backendmodels.showings.SurveyKind
import com.zenribex.common.DateTimeRange
import com.zenribex.showings.backend.models.ShowingEntityLookups
import com.zenribex.showings.backend.models.details.Occupancy
import com.zenribex.showings.backend.models.details.toAccessStrategy
import com.zenribex.showings.backend.models.reservations.ReservationAccessSettingsModel
import com.zenribex.showings.backend.models.reservations.ReservationDetailModel
import com.zenribex.showings.backend.models.reservations.ReservationShowingSettingsModel
import com.zenribex.showings.backend.models.reservations.ThirdPartyListingDetailModel
import com.zenribex.showings.listings.settings.access.models.AccessStrategy

/**
 * Use case behind the showing-details screen. It is injected with the reservations, URL,
 * conversation and analytics repositories and the user manager. Its one mutable field, agentRole,
 * carries state from getAppointmentDetails to trackScreenView.
 */
class ShowingReservationDetailsUseCase @Inject constructor(
    private val repository: ShowingsReservationsRepository,
    private val noNetworkUrlRepository: NoNetworkUrlRepository,
    private val conversationRepository: ConversationRepository,
    private val analyticsRepository: AnalyticsRepository,
    internal val userManager: UserManager
) {
    /**
     * Root URL that reservation share links are built on. It is read once, when the use case is
     * constructed.
     */
    internal val baseUrl = noNetworkUrlRepository.getSecureRootUrl()

    private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("EEEE, MMMM dd, YYYY")

    /**
     * Current user's role on the last loaded appointment. It is written by getAppointmentDetails
     * and read by trackScreenView. Because it is lateinit, reading it before the first load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var agentRole: ShowingParticipantRole


    /**
     * Loads one appointment and maps it to screen state, giving Lce.Content when the load succeeds
     * and Lce.Error when it fails. Any of the three ids may be null, and they are passed to the
     * repository unchanged. As a side effect it sets agentRole, even when the load failed.
     */
    suspend fun getAppointmentDetails(
        reservationId: UUID?,
        itineraryId: UUID?,
        itineraryItemId: UUID?
    ): Lce<ShowingReservationDetailsViewModel.ShowingDetailsState> {
        val result = repository.getAppointmentDetails(reservationId, itineraryId, itineraryItemId)
        // The first match wins. The rules are tried in this order: the role of the current user
        // among the reservation's hosting participants; Agent if the current user is the visiting
        // agent or one of the visiting participants; ListingAgent or CoListingAgent if
        // userManager.isMe matches that host's userID; and Agent if the current user is the
        // listing's visiting agent. If mapToValue yields null or no rule matches, the role falls
        // back to None.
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

        // The first lambda maps a successful result to content and the second maps a failure to an
        // error state carrying the failure.
        return result.map({ (appointment, lookups) ->
            Lce.Content(when (appointment.kind) {
                AppointmentDetailKind.None -> throw NotImplementedError()
                AppointmentDetailKind.Reservation -> {
                    // A Reservation-kind appointment must carry its reservation. If it is null,
                    // requireNotNull throws IllegalArgumentException.
                    val reservation = requireNotNull(appointment.reservation)
                    val reservationState = reservation.id
                    // The cancel button shows only when the server offers Cancel and the booking
                    // status is not Completed. A share link exists only for Visiting reservations.
                    // When reservationId is given the link is
                    // baseUrl/showings/reservations/{reservationId}; otherwise it is the
                    // appointments path built from the itinerary and item ids. Blank public
                    // instructions become null, so that block is hidden. Agent-only instructions
                    // are passed through as they are. Rescheduling is allowed only when Reschedule
                    // is among the available actions.
                    ShowingReservationDetailsViewModel.ShowingDetailsState(
                        reservationId = reservationState,
                        feedbackState = reservation.feedback.toUiModel(),
                        infoSection = ShowingReservationDetailsViewModel.InfoSection(
                            showingStatus = reservation.status.toUiModel(),
                            showCancel = reservation.availableActions.contains(WellKnownReservationAction.Cancel) &&
                                reservation.status.toBookingStatus() != BookingStatus.Completed,
                            shareLink = if (reservation.relationship == ReservationRelationshipKind.Visiting)
                                reservationId?.let { "$baseUrl/showings/reservations/$it" }
                                    ?: "$baseUrl/showings/appointments/$itineraryId/$itineraryItemId" else null,
                            showingMethod = reservation.request.method.toShowingMethod(),
                            date = reservation.request.date.toDay(),
                            time = ShowingReservationDetailsViewModel.TimeState.ReservationTime(
                                reservation.request.toTimeRange(),
                                reservation.availableActions.contains(
                                    WellKnownReservationAction.Reschedule
                                )
                            ),
                            confirmationType = reservation.request.toConfirmationType(),
                            showingTypeLabel = reservation.request.reasonLabel,
                            showingDetailsSection = reservation.showing?.settings?.toUiModel(),
                            publicNotes = reservation.showing?.settings?.publicInstructions?.takeIf { it.isNotEmpty() },
                            agentOnlyNotes = reservation.showing?.settings?.agentOnlyInstructions
                        ),
                        accessInformationState = reservation.showing?.settings?.access?.toUiModel(),
                        contactSectionState = reservation.toUiModel(lookups),
                        notes = if (itineraryItemId != null) {
                            // The notes section exists only when the appointment was opened as an
                            // itinerary item, since setItemNotes needs that id to save. Missing
                            // notes are shown as an empty string.
                            ShowingReservationDetailsViewModel.NotesSectionState(
                                reservation.notes ?: ""
                            )
                        } else null
                    )
                }

                // Branch for a showing on a third-party listing, which has no reservation behind
                // it. This is why the feedback, access, method and confirmation fields are all
                // left empty.
                AppointmentDetailKind.Listing -> {
                    // A Listing-kind appointment must carry its listing, or this throws
                    // IllegalArgumentException.
                    val listing = requireNotNull(appointment.listing)
                    // The listing's own status is shown only when its service maps to
                    // ShowingService.ShowingTime; any other service shows the Other icon. Cancel
                    // is never offered here. The share link always uses the listing's itineraryId
                    // and id on a fixed host, not baseUrl. The time is a single optional instant,
                    // not a range.
                    val infoSection = ShowingReservationDetailsViewModel.InfoSection(
                        showingStatus = if (listing.service.toShowingService() == ShowingService.ShowingTime) {
                            listing.status.toUiModel()
                        } else ShowingListStatusIconType.Other,
                        showCancel = false,
                        shareLink = "https://www.portal.example/showings/appointments/${listing.itineraryId}/${listing.id}",
                        showingMethod = null,
                        date = listing.day.toDay(),
                        time = ShowingReservationDetailsViewModel.TimeState.ListingTime(
                            listing.time?.toDateTime()
                        ),
                        confirmationType = null,
                        showingTypeLabel = null,
                        showingDetailsSection = null,
                        publicNotes = null,
                        agentOnlyNotes = null
                    )
                    // Contacts are mapped with userManager so that hosts who are the current user
                    // can be left out.
                    ShowingReservationDetailsViewModel.ShowingDetailsState(
                        feedbackState = null,
                        infoSection = infoSection,
                        accessInformationState = null,
                        contactSectionState = listing.toUiModel(
                            lookups,
                            userManager
                        ),
                        notes = if (itineraryItemId != null) {
                            // Same rule as the reservation branch: notes appear only for itinerary
                            // items, and null notes become an empty string.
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

    /**
     * Saves the free-text notes of one itinerary item. The result is true only when the repository
     * reports Success.
     */
    suspend fun setItemNotes(notes: String?, itineraryId: UUID?, itemId: UUID?): Boolean {
        // If either id is null, the method returns false before any request is made. The notes
        // value itself may be null and is sent unchanged.
        val result = repository.setItemNotes(notes, itineraryId ?: return false, itemId ?: return false).mapToValue {
            it == HsShowingsErrorStatusType.Success
        }
        // A null from mapToValue also counts as a failed save.
        return result ?: false
    }

    /**
     * Submits the standard four-rating feedback survey for a reservation and returns whether the
     * server accepted it. Each Int must equal the value of one constant of its rating enum. For
     * example, clientInterestValue 3 selects the StandardClientInterestRating whose value is 3. If
     * no constant matches, first throws NoSuchElementException.
     */
    suspend fun saveFeedback(
        reservationId: UUID?,
        clientInterestValue: Int,
        experienceValue: Int,
        listingValue: Int,
        priceValue: Int,
        comments: String? = null,
        promoParams: HsPromoParameters? = null
    ): Boolean {
        // The answers are built before reservationId is checked. An out-of-range score therefore
        // throws even when reservationId is null.
        val answers = ReservationRequests.StandardSurveyAnswers(
            StandardClientInterestRating.values()
                .first { clientInterestValue == it.value },
            StandardExperienceRating.values().first { experienceValue == it.value },
            StandardListingRating.values().first { listingValue == it.value },
            StandardPriceRating.values().first { priceValue == it.value },
            comments
        )
        // A null reservationId returns false without calling the repository.
        val saveFeedback = ReservationRequests.SaveFeedback(
            reservationId ?: return false,
            answers,
            promoParams
        )
        // The result is true only for HsShowingErrorCode.Success. Any other code, or a null result
        // from mapToValue, gives false.
        return repository.saveFeedback(saveFeedback)
            .mapToValue { it == HsShowingErrorCode.Success } ?: false
    }


    /**
     * Starts a conversation with the given user. The repository's ApiResult is returned unchanged,
     * so the caller handles success and failure.
     */
    suspend fun createConversation(user: HsUserItemDelegate): ApiResult<HsConversationCreateResult> {
        return conversationRepository.createConversation(user)
    }

    /**
     * Logs the details-page view with the role stored by the last getAppointmentDetails call. A
     * null listingId is sent as a null string.
     */
    suspend fun trackScreenView(listingId: Long?, promoParams: HsPromoParameters?) {
        val listingIdString = listingId?.toString()

        // Listing and co-listing agents are both reported as ListingAgent, and a visiting Agent as
        // BuyersAgent. Every other role, None included, is sent with no role.
        val analyticsUserRole = when (agentRole) {
            ShowingParticipantRole.ListingAgent,
            ShowingParticipantRole.CoListingAgent -> AnalyticShowingRoleEnum.ListingAgent

            ShowingParticipantRole.Agent -> AnalyticShowingRoleEnum.BuyersAgent
            else -> null
        }
        // Missing promo parameters are replaced by a default-constructed HsPromoParameters, so the
        // event always carries an instance.
        analyticsRepository.trackEvent(
            TrackEventData.ShowingDetailsPageViewed(
                promoParams = promoParams ?: HsPromoParameters(),
                role = analyticsUserRole,
                listingId = listingIdString
            )
        )
    }
}

/**
 * Builds the contact section for a third-party listing. Hosts are matched against the current user
 * by entity id and type. Visitors are resolved to delegates through the lookups table, and anyone
 * who is the current user is left out. Participants are sorted into listing agents, showing
 * contacts and buyers.
 */
internal fun ThirdPartyListingDetailModel.toUiModel(
    lookups: ShowingEntityLookups,
    userManager: UserManager
): ShowingReservationDetailsViewModel.ContactSectionState {
    // The lists take nullable items so that a host who is missing or is the current user can be
    // added as null without extra branching. The nulls are removed when the result is built.
    val listingAgents = arrayListOf<AppointmentParticipant?>()
    val listingClients = arrayListOf<AppointmentParticipant?>()
    val showingContact = arrayListOf<AppointmentParticipant?>()
    val coListers = arrayListOf<AppointmentParticipant?>()

    // The listing and co-listing agents go to listingAgents and keep their host role. The showing
    // agent goes to showingContact with the ShowingContact role.
    this.hosts?.let { hosts ->
        listingAgents.add(
            hosts.listingAgent?.takeIf { !userManager.isMe(it.entityID, it.entityType) }?.let {
                AppointmentParticipant(
                    it.delegate(),
                    ShowingParticipantRole.ListingAgent
                )
            }
        )
        listingAgents.add(
            hosts.coListingAgent?.takeIf { !userManager.isMe(it.entityID, it.entityType) }?.let {
                AppointmentParticipant(
                    it.delegate(),
                    ShowingParticipantRole.CoListingAgent
                )
            }
        )
        showingContact.add(
            hosts.showingAgent?.takeIf { !userManager.isMe(it.entityID, it.entityType) }?.let {
                AppointmentParticipant(
                    it.delegate(),
                    ShowingParticipantRole.ShowingContact
                )
            }
        )
    }

    // Each visiting participant other than the current user is looked up by participant id. Anyone
    // with no lookup entry, or whose entry yields no delegate, is dropped. Survivors get role None
    // and are sorted by booking role: Agent into showingContact, Client into coListers. Every
    // other booking role is ignored.
    this.visitors.participants.asSequence().filterNot {
        it.participant.isCurrentUser
    }.mapNotNull {
        val item = lookups.participants[it.participant.id]
        item?.delegate()?.let { participant -> participant to it }
    }.forEach { (participant, booking) ->
        val item = AppointmentParticipant(
            user = participant,
            role = ShowingParticipantRole.None
        )

        when (booking.role) {
            BookingParticipantRole.Agent -> showingContact.add(item)
            BookingParticipantRole.Client -> coListers.add(item)
            else -> Unit
        }
    }

    // The visitors' own agent is added to showingContact as well, provided it is not the current
    // user and resolves through the lookups table.
    this.visitors.agent?.takeIf { !it.isCurrentUser }?.let {
        val item = lookups.participants[it.id]?.delegate()?.let { participant ->
            AppointmentParticipant(
                user = participant,
                role = ShowingParticipantRole.None
            )
        }

        item?.let(showingContact::add)
    }

    // Nulls are filtered out here. listingClients fills occupants, but this function never adds to
    // it, so occupants is always an empty list for third-party listings.
    return ShowingReservationDetailsViewModel.ContactSectionState(
        participants = AppointmentParticipants(
            listingAgents = listingAgents.filterNotNull(),
            occupants = listingClients.filterNotNull(),
            showingAgents = showingContact.filterNotNull(),
            buyers = coListers.filterNotNull()
        )
    )
}

/**
 * Builds the contact section for a reservation. Unlike the listing version, it gets hosts from
 * hosting participants, who keep their server role, and it sorts them by participant kind. No
 * userManager is needed, because each participant carries its own isCurrentUser flag.
 */
fun ReservationDetailModel.toUiModel(
    lookups: ShowingEntityLookups
): ShowingReservationDetailsViewModel.ContactSectionState {
    val listingAgents = arrayListOf<AppointmentParticipant>()
    val listingClients = arrayListOf<AppointmentParticipant>()
    val showingContact = arrayListOf<AppointmentParticipant>()
    val coListers = arrayListOf<AppointmentParticipant>()

    // A hosting entry with a null participant passes this filter, since null is not true. It is
    // then dropped in mapNotNull because it has no id to look up.
    this.hosting.participants.asSequence().filterNot {
        it.participant?.isCurrentUser == true
    }.mapNotNull {
        val item = it.participant?.id?.let(lookups.participants::get)
        item?.delegate()?.let { participant -> participant to it }
    }.forEach { (participant, hosting) ->
        val item = AppointmentParticipant(
            user = participant,
            role = hosting.role
        )

        // Agent-kind hosts become listing agents and Occupant-kind hosts become occupants. Hosts
        // of any other kind are not shown.
        when (hosting.kind) {
            ParticipantKind.Agent -> listingAgents.add(item)
            ParticipantKind.Occupant -> listingClients.add(item)
            else -> Unit
        }
    }

    // Visiting participants are resolved and sorted in the same way as in the listing version:
    // Agent into showing contacts, Client into buyers, each with role None.
    this.visiting.participants.asSequence().filterNot {
        it.participant.isCurrentUser
    }.mapNotNull {
        val item = lookups.participants[it.participant.id]
        item?.delegate()?.let { participant -> participant to it }
    }.forEach { (participant, booking) ->
        val item = AppointmentParticipant(
            user = participant,
            role = ShowingParticipantRole.None
        )

        when (booking.role) {
            BookingParticipantRole.Agent -> showingContact.add(item)
            BookingParticipantRole.Client -> coListers.add(item)
            else -> Unit
        }
    }

    // The visiting agent is also listed as a showing contact, unless it is the current user or
    // cannot be resolved in the lookups table.
    this.visiting.agent?.takeIf { !it.isCurrentUser }?.let {
        val item = lookups.participants[it.id]?.delegate()?.let { participant ->
            AppointmentParticipant(
                user = participant,
                role = ShowingParticipantRole.None
            )
        }

        item?.let(showingContact::add)
    }

    // These lists only ever receive non-null items, so they are passed through without filtering.
    return ShowingReservationDetailsViewModel.ContactSectionState(
        participants = AppointmentParticipants(
            listingAgents = listingAgents,
            occupants = listingClients,
            showingAgents = showingContact,
            buyers = coListers
        )
    )
}

/**
 * Maps access settings to the access-information card. It returns null when there is no strategy,
 * when the current strategy does not map, or when it maps to AccessStrategy.None.
 */
private fun ReservationAccessSettingsModel.toUiModel():
    ShowingReservationDetailsViewModel.AccessInformationState? {
    val gate = gate
    val alarm = alarm
    // Each strategy copies only the detail fields of its own sub-object, and any that are missing
    // stay null. For example, SentriLock takes its code from cbsCode, and MasterlockBluetooth
    // takes its serial number from deviceIdentifier.
    val type = this.strategy?.current?.toAccessStrategy()?.let {
        when (it) {
            AccessStrategy.None -> null
            AccessStrategy.Agent ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.Agent.descriptionRes
                )
            AccessStrategy.KeyWithDoorman ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.KeyWithDoorman.descriptionRes
                )
            AccessStrategy.KeyInOffice ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.KeyInOffice.descriptionRes
                )
            AccessStrategy.Keypad ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.Keypad.descriptionRes,
                    accessCode = this.strategy?.keypad?.code,
                    location = this.strategy?.keypad?.location
                )
            AccessStrategy.HUDKey ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.HUDKey.descriptionRes,
                    accessCode = this.strategy?.hudKey?.code
                )
            AccessStrategy.SentriLock ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.SentriLock.descriptionRes,
                    accessCode = this.strategy?.sentriLock?.cbsCode,
                    location = this.strategy?.sentriLock?.location,
                    serialNumber = this.strategy?.sentriLock?.serialNumber
                )
            AccessStrategy.CodeBox ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.CodeBox.descriptionRes,
                    location = this.strategy?.codeBox?.location,
                    serialNumber = this.strategy?.codeBox?.serialNumber
                )
            AccessStrategy.MasterlockBluetooth ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.MasterlockBluetooth.descriptionRes,
                    accessCode = this.strategy?.masterlockBluetooth?.sharingCode,
                    location = this.strategy?.masterlockBluetooth?.location,
                    serialNumber = this.strategy?.masterlockBluetooth?.deviceIdentifier
                )
            AccessStrategy.SupraInfraredBluetoothBox ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.SupraInfraredBluetoothBox.descriptionRes,
                    accessCode = this.strategy?.supraInfraredBluetoothBox?.cbsCode,
                    location = this.strategy?.supraInfraredBluetoothBox?.location,
                    serialNumber = this.strategy?.supraInfraredBluetoothBox?.serialNumber
                )
            AccessStrategy.Rently ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.Rently.descriptionRes,
                    location = this.strategy?.rently?.location,
                    serialNumber = this.strategy?.rently?.serialNumber
                )
            AccessStrategy.Risco ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.Risco.descriptionRes,
                    location = this.strategy?.risco?.location,
                    serialNumber = this.strategy?.risco?.serialNumber
                )
            AccessStrategy.Combination ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.Combination.descriptionRes,
                    accessCode = this.strategy?.combination?.code,
                    location = this.strategy?.combination?.location
                )
            AccessStrategy.SellerTenant ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.SellerTenant.descriptionRes
                )
            AccessStrategy.OnSiteStaff ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.OnSiteStaff.descriptionRes
                )
            AccessStrategy.ProvidedOther ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.ProvidedOther.descriptionRes
                )
            AccessStrategy.Other ->
                ShowingReservationDetailsViewModel.AccessTypeState(
                    accessType = AccessStrategy.Other.descriptionRes
                )
        }
    }

    // With no access type the whole card is null, even if gate or alarm codes are present. The
    // card shows the gate code, the arm and disarm codes, and the agent instructions.
    return type?.let {
        ShowingReservationDetailsViewModel.AccessInformationState(
            gateCode = gate?.code?.code,
            alarm = alarm?.arm?.code,
            disarm = alarm?.disarm?.code,
            accessTypeState = it,
            accessNotes = this.instructions?.agent
        )
    }
}

/**
 * Formats a day model as text with the given formatter, after converting it to a date-time.
 */
private fun DayModel.toUiModel(formatter: DateTimeFormatter): String {
    return formatter.print(this.toDateTime())
}

/**
 * Converts the request's start and end into one date-time range for the reservation time row.
 */
internal fun ReservationRequestModel.toTimeRange(): DateTimeRange {
    return DateTimeRange(
        this.start.toDateTime(),
        this.end.toDateTime()
    )
}

/**
 * Builds the showing-details badges. Missing appointment or language settings count as false. If
 * all three flags are false the section is null. For example, a vacant property with no Spanish
 * requirement and no agent escort gives null.
 */
private fun ReservationShowingSettingsModel.toUiModel():
    ShowingReservationDetailsViewModel.ShowingDetailsSectionState? {
    val occupied = this.occupancy == Occupancy.Occupied
    val langRequired = this.appointments?.languages?.spanish?.isRequired ?: false
    val agentAccompanied = this.appointments?.isAgentAccompanied ?: false

    // takeIf on the receiver only serves as a gate, so the section is built only when at least one
    // flag is true.
    return takeIf { occupied || langRequired || agentAccompanied }?.let {
        ShowingReservationDetailsViewModel.ShowingDetailsSectionState(
            isPropertyOccupied = occupied,
            isSpanishRequired = langRequired,
            isListingAgentRequired = agentAccompanied
        )
    }
}

/**
 * Converts one survey question and its answer into a UI question, choosing the variant from the
 * question's input method.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> QuestionAnswer<T>.toUiModel(): Question {
    // Numeric score of a standard rating option; anything else counts as 0
    fun getValue(value: T): Int =
        when (value) {
            is StandardClientInterestRating -> value.value
            is StandardListingRating -> value.value
            is StandardExperienceRating -> value.value
            is StandardPriceRating -> value.value
            else -> 0
        }

    return when (this.question.inputMethod) {
        InputMethodKind.None -> TODO("What do we do here")
        // Both text box and text area become a comment field. An answer that is missing or not a
        // String is shown as an empty string.
        InputMethodKind.TextBox, InputMethodKind.TextArea -> {
            Question.Comment(
                maxLength = this.question.textInput?.maxLength,
                value = this.answer?.value as? String ?: ""
            )
        }
        // An option is marked selected when the server flags it or when its value equals the
        // stored answer. For example, with the answer set to the rating whose value is 4, that
        // option is selected even if its own flag is false. If the options are missing, this
        // throws IllegalArgumentException.
        InputMethodKind.RadioButton -> Question.RadioButtons(
            inputs = this.question.optionsInput?.options?.map { (selected, value, label) ->
                QuestionInput(
                    isSelected = selected || this.answer?.value == value,
                    value = getValue(value),
                    label = label
                )
            } ?: throw IllegalArgumentException("Required value was null.")
        )
        // Star inputs follow the same selection and missing-options rules as radio buttons.
        InputMethodKind.Stars -> Question.StarsBar(
            inputs = this.question.optionsInput?.options?.map { (selected, value, label) ->
                QuestionInput(
                    isSelected = selected || this.answer?.value == value,
                    value = getValue(value),
                    label = label
                )
            } ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}

/**
 * Maps the reservation's feedback survey to the feedback UI. Only Standard surveys are shown, and
 * only when their status is not Unavailable. isCompleted is true only for the Complete status.
 */
private fun FeedbackCollectionModel.toUiModel(): FeedbackModel? {
    return when (this.kind) {
        SurveyKind.None, SurveyKind.User -> null
        SurveyKind.Standard -> {
            if (this.status == FeedbackCollectionStatus.Unavailable) {
                null
            } else {
                // A Standard survey that can be collected must carry its standard questions, or
                // this throws IllegalArgumentException. Each cast assumes a fixed input method:
                // client interest must use Stars, listing, experience and price must use
                // RadioButton, and comments must use a text box or text area. Any other method
                // makes the cast throw ClassCastException. Questions after client interest are
                // numbered 1 to 4 in their labels.
                requireNotNull(this.standard).let {
                    FeedbackModel(
                        isCompleted = this.status == FeedbackCollectionStatus.Complete,
                        interest = FeedbackQuestion(
                            question = it.clientInterest.question.text,
                            isRequired = it.clientInterest.question.isRequired,
                            input = it.clientInterest.toUiModel() as Question.StarsBar,
                            instruction = it.clientInterest.question.instructions
                        ),
                        listing = FeedbackQuestion(
                            question = "1. ${it.listing.question.text}",
                            isRequired = it.listing.question.isRequired,
                            input = it.listing.toUiModel() as Question.RadioButtons,
                            instruction = it.listing.question.instructions
                        ),
                        experience = FeedbackQuestion(
                            question = "2. ${it.experience.question.text}",
                            isRequired = it.experience.question.isRequired,
                            input = it.experience.toUiModel() as Question.RadioButtons,
                            instruction = it.experience.question.instructions
                        ),
                        price = FeedbackQuestion(
                            question = "3. ${it.price.question.text}",
                            isRequired = it.price.question.isRequired,
                            input = it.price.toUiModel() as Question.RadioButtons,
                            instruction = it.price.question.instructions
                        ),
                        comments = FeedbackQuestion(
                            question = "4. ${it.comments.question.text}",
                            isRequired = it.comments.question.isRequired,
                            input = it.comments.toUiModel() as Question.Comment,
                            instruction = it.comments.question.instructions
                        )
                    )
                }
            }
        }
    }
}
