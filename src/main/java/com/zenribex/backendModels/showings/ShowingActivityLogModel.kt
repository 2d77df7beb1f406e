/*
 * Holds one parsed entry of a showing's activity log, read by Gson from a JSON object. Four coded
 * fields are kept as raw private integers. Computed properties turn each one into an enum constant
 * every time they are read, and fall back to that enum's None when no constant matches.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ShowingActivityLogModel(
    @SerializedName("Day") val date: DayModel,
    @SerializedName("When") val time: TimeOfDayModel?,
    @SerializedName("ActivityType") private val _activityLogType: Int,
    @SerializedName("ActivityTypeDescription") val activityTypeDescription: String?,
    @SerializedName("InitiatedBy") val initiatedBy: ParticipantModel?,
    @SerializedName("InitiatorType") private val _initiatorType: Int?,
    @SerializedName("FeedbackId") val feedbackId: UUID?,
    @SerializedName("ReservationId") val reservationId: UUID?,
    @SerializedName("Itinerary") val itineraryReferenceModel: ItineraryReferenceModel?,
    @SerializedName("Participant") val participantModel: ShowingParticipantModel?,
    @SerializedName("ListingStatus") private val _listingStatus: Int,
    @SerializedName("ActionType") private val _actionType: Int
) {
    /**
     * Searches the enum's constants on every read and returns the first one whose value equals the
     * raw code. For example, an unknown code 99 gives None.
     */
    val actionType: ActivityLogActionType
        get() = ActivityLogActionType.values().firstOrNull { it.value == _actionType }
            ?: ActivityLogActionType.None
    val activityLogType: ActivityLogType
        get() = ActivityLogType.values().firstOrNull { it.value == _activityLogType }
            ?: ActivityLogType.None
    /**
     * The raw code is nullable. A null code matches no constant that has a non-null value, so a
     * missing InitiatorType normally reads as None.
     */
    val initiatorType: ActionInitiatorType
        get() = ActionInitiatorType.values().firstOrNull { it.value == _initiatorType }
            ?: ActionInitiatorType.None
    val listingStatus: ListingStatusKind
        get() = ListingStatusKind.values().firstOrNull { it.value == _listingStatus }
            ?: ListingStatusKind.None
}
