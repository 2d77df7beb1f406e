/*
 * Display data for one activity log entry: user details, an optional agent, preformatted date and
 * time text, the reservation ID and the action type.
 */
package com.zenribex.showings.listings.reporting.models

import com.zenribex.backendmodels.showings.ShowingActivityLogActionType
import com.zenribex.user.api.model.HsUserItemDelegate
import java.util.UUID

data class ActivityLogRowState(
    val userState: ActivityLogUserState,
    val agentInfo: HsUserItemDelegate?,
    val activityLog: String?,
    val date: String,
    val reservationID: UUID,
    val time: String,
    val actionType: ShowingActivityLogActionType
)
