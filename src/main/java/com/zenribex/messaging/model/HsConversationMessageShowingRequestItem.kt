/*
 * Conversation message asking for approval of a showing reservation, deserialized by Gson from the
 * JSON keys shown. The approval cardinality and button state sit in nullable private fields, and
 * the public getters turn a missing value into None, so callers never see null. copyWithState
 * builds an otherwise identical message with a new button state.
 */
package com.zenribex.messaging.model

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.ApprovalCardinality
import com.zenribex.backendmodels.showings.TimeOfDayModel
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.util.UUID

class HsConversationMessageShowingRequestItem(
    @SerializedName("PropertyAddress")
    val propertyAddress: HsPropertyAddressItem?,

    @SerializedName("ReservationId")
    val reservationId: UUID,

    @SerializedName("ApprovalCardinality")
    private val _approvalCardinality: ApprovalCardinality?,

    @SerializedName("Participants")
    val participants: List<Participant>?,

    @SerializedName("State")
    private val _state: ButtonState?,

    @SerializedName("StartTime")
    val startTime: TimeOfDayModel
) : HsConversationMessageItem() {
    /**
     * A JSON body that omits ApprovalCardinality or sends null reads here as
     * ApprovalCardinality.None.
     */
    val approvalCardinality: ApprovalCardinality
        get() = _approvalCardinality ?: ApprovalCardinality.None

    /**
     * An absent or null State reads as ButtonState.None.
     */
    val state: ButtonState
        get() = _state ?: ButtonState.None

    /**
     * Passes the raw _approvalCardinality rather than the getter, so a missing value stays null in
     * the copy instead of becoming None.
     */
    fun copyWithState(state: ButtonState) = HsConversationMessageShowingRequestItem(
        propertyAddress = propertyAddress,
        reservationId = reservationId,
        _approvalCardinality = _approvalCardinality,
        participants = participants,
        _state = state,
        startTime = startTime
    ).also {
        // The inherited message fields are not constructor parameters, so each one is copied by
        // hand; a base field left out of this list is not carried into the copy.
        it.id = id
        it.entityID = entityID
        it.entityType = entityType
        it.setCreateTimestamp(createTimestampString)
        it.setReadTimestamp(readTimestampString)
        it.status = status
        it.messageID = messageID
        it.text = text
        it.conversationID = conversationID
        it.type = type
    }
}
