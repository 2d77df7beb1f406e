/*
 * Converts a backend showing activity-log record, plus an optional user, into the row state that
 * the activity-log UI draws. toUiState is the only entry point and calls the private converters
 * below it. They map backend enums onto the showings enums one to one and turn nullable user
 * fields into display values.
 */
package com.zenribex.showings.listings.reporting.activitylog

import com.zenribex.backendmodels.showings.ActionInitiatorType
import com.zenribex.backendmodels.showings.ActivityLogActionType
import com.zenribex.backendmodels.showings.ShowingActivityLogActionType
import com.zenribex.backendmodels.showings.ShowingActivityLogModel
import com.zenribex.backendmodels.showings.ShowingsActionInitiatorType
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.toDayString
import com.zenribex.showings.listings.reporting.models.ActivityLogRowState
import com.zenribex.showings.listings.reporting.models.ActivityLogUserState
import com.zenribex.showings.mapping.toTimeOfDay
import com.zenribex.user.api.model.HsUserItemDelegate
import com.zenribex.util.Literal
import com.zenribex.util.StringResId
import java.util.UUID

/**
 * A null user produces a placeholder user state with empty strings, no image or phone, and the
 * shared empty string resource. A missing reservationId gets a new random UUID on every call, so
 * the same record maps to a different id each time. A null time is shown as "-".
 */
internal fun ShowingActivityLogModel.toUiState(user: HsUserItemDelegate?) = ActivityLogRowState(
    userState = user?.toActivityLogUserState(initiatorType.toShowingInitiatorType()) ?: ActivityLogUserState(
        imageUrl = null,
        initials = "",
        email = "",
        nameResData = StringResId(com.zenribex.shared_res.R.string.empty),
        officeName = "",
        phone = null,
    ),
    agentInfo = user,
    activityLog = activityTypeDescription,
    date = date.toDayString(),
    reservationID = reservationId ?: UUID.randomUUID(),
    time = time?.toTimeOfDay()?.printSimpleFormat() ?: "-",
    actionType = actionType.toShowingActionType(),
)

/**
 * Each constant maps to the showings constant of the same name. Because the when has no else
 * branch, adding a backend constant breaks the build until a branch is added here.
 */
private fun ActivityLogActionType.toShowingActionType() = when (this) {
    ActivityLogActionType.None -> ShowingActivityLogActionType.None
    ActivityLogActionType.SeeDetails -> ShowingActivityLogActionType.SeeDetails
    ActivityLogActionType.ViewFeedBack -> ShowingActivityLogActionType.ViewFeedBack
    ActivityLogActionType.InitiateConversation -> ShowingActivityLogActionType.InitiateConversation
}

/**
 * Uses the same by-name mapping and exhaustive when as the action type converter above.
 */
private fun ActionInitiatorType.toShowingInitiatorType() = when (this) {
    ActionInitiatorType.None -> ShowingsActionInitiatorType.None
    ActionInitiatorType.System -> ShowingsActionInitiatorType.System
    ActionInitiatorType.Host -> ShowingsActionInitiatorType.Host
    ActionInitiatorType.Visitor -> ShowingsActionInitiatorType.Visitor
}

/**
 * Null initials, email, display name and office name all become empty strings. The phone is
 * converted with toDialerNumber only when present and otherwise stays null. The image URL is
 * requested at medium size.
 */
private fun HsUserItemDelegate.toActivityLogUserState(initiatorType: ShowingsActionInitiatorType) = ActivityLogUserState(
    imageUrl = getImageUrl(ImageSize.MEDIUM),
    initials = initials.orEmpty(),
    email = email.orEmpty(),
    nameResData = Literal(displayName.orEmpty()),
    officeName = agentDetails?.officeName.orEmpty(),
    phone = phone?.toDialerNumber()
)
