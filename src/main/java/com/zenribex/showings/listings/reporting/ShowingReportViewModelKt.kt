/*
 * Converts one upcoming showing reservation into a confirmation row state: month, day and time
 * texts from the start time, a status badge, and flags choosing which actions the row offers. The
 * user manager only affects the see-details flag.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.shared_res.R
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails
import com.zenribex.showings.listings.reporting.view.UpcomingShowingsConfirmationRowState
import com.zenribex.user.UserManager
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Short month name, uppercased below; e.g. a start on 5 March in an English locale becomes MAR.
 */
private val monthFormatter = DateTimeFormat.forPattern("MMM")

private val dayFormatter = DateTimeFormat.forPattern("d")

/**
 * Twelve-hour time with an AM/PM marker, e.g. 14:05 prints as 2:05 PM.
 */
private val timeFormatter = DateTimeFormat.forPattern("h:mm a")

internal fun UpcomingShowingReservationDetails.toUpcomingShowingConfirmationRowState(
    userManager: UserManager
): UpcomingShowingsConfirmationRowState {

    // Display the confirm/deny buttons for Pending bookings.
    val shouldShowConfirmationButtons = this.status == BookingStatus.Pending && this.canConfirm
    // Denial is checked apart from confirmation, so a pending booking can offer just one of the
    // two.
    val shouldShowDenialButtons = this.status == BookingStatus.Pending && this.canDeny
    // Also true for a user with agent details when neither pending action shows, e.g. a pending
    // booking whose canConfirm and canDeny are both false.
    val shouldShowCancellationTextButton =
            this.status == BookingStatus.Confirmed
                    || this.status == BookingStatus.Completed
                    || (userManager.myUserDetails.agentDetails != null && !(shouldShowConfirmationButtons || shouldShowDenialButtons))

    return UpcomingShowingsConfirmationRowState(
            id = this.id,
            user = this.participant,
            startDateTime = this.startTime,
            monthText = monthFormatter.print(this.startTime).uppercase(),
            dayText = dayFormatter.print(this.startTime),
            startTimeText = timeFormatter.print(this.startTime),
            endTimeText = this.endTime.printSimpleFormat(),
            statusBadgeRes = if (this.status == BookingStatus.Confirmed) R.drawable.ic_label_confirmed else R.drawable.ic_label_pending,
            shouldShowConfirmationAction = shouldShowConfirmationButtons,
            shouldShowDenialAction = shouldShowDenialButtons,
            shouldShowSeeDetailsAction = shouldShowCancellationTextButton,
            isApprovingOrDeclining = false
    )
}
