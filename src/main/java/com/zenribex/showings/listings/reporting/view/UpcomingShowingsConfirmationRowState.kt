/*
 * Display state for one upcoming-showing row, with preformatted date and time text, a status
 * badge, and flags choosing which actions appear.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.annotation.DrawableRes
import com.zenribex.user.api.model.HsUserItemDelegate
import org.joda.time.DateTime
import java.util.UUID

/**
 * isApprovingOrDeclining marks a confirmation or denial still in progress for this row.
 */
data class UpcomingShowingsConfirmationRowState(
    val id: UUID,
    val user: HsUserItemDelegate?,
    val startDateTime: DateTime,
    val monthText: String,
    val dayText: String,
    val startTimeText: String,
    val endTimeText: String,
    @DrawableRes val statusBadgeRes: Int,
    val shouldShowConfirmationAction: Boolean,
    val shouldShowDenialAction: Boolean,
    val shouldShowSeeDetailsAction: Boolean,
    val isApprovingOrDeclining: Boolean,
)
