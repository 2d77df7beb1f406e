/*
 * Maps booking statuses from the backend to the app's BookingStatus and to the icon type shown in
 * showing lists. The icon can be reached in two ways: through toBookingStatus then
 * toShowingStatusType, or directly with toUiModel. The two routes give different icons for None
 * and Unscheduled; for example, None ends as the None icon by the first route but as Toured by the
 * second.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.itinerary.WellKnownBookingStatus
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.itinerary.models.ShowingListStatusIconType

fun WellKnownBookingStatus.toBookingStatus(): BookingStatus {
    return when (this) {
        WellKnownBookingStatus.None -> BookingStatus.None
        WellKnownBookingStatus.Unscheduled -> BookingStatus.Unscheduled
        WellKnownBookingStatus.Pending -> BookingStatus.Pending
        WellKnownBookingStatus.Confirmed -> BookingStatus.Confirmed
        // Rejected is merged into Cancelled, so this function never returns
        // BookingStatus.Rejected.
        WellKnownBookingStatus.Rejected -> BookingStatus.Cancelled
        WellKnownBookingStatus.Cancelled -> BookingStatus.Cancelled
        WellKnownBookingStatus.External -> BookingStatus.External
        WellKnownBookingStatus.Completed -> BookingStatus.Completed
    }
}

fun BookingStatus.toShowingStatusType(): ShowingListStatusIconType {
    return when (this) {
        BookingStatus.None -> ShowingListStatusIconType.None
        BookingStatus.Unscheduled -> ShowingListStatusIconType.None
        BookingStatus.Pending -> ShowingListStatusIconType.Pending
        BookingStatus.Confirmed -> ShowingListStatusIconType.Confirmed
        // Rejected gets no icon here; values coming through toBookingStatus never reach this
        // branch because they arrive as Cancelled.
        BookingStatus.Rejected -> ShowingListStatusIconType.None
        BookingStatus.Cancelled -> ShowingListStatusIconType.Cancelled
        BookingStatus.External -> ShowingListStatusIconType.ManagedOnShowingTime
        BookingStatus.Completed -> ShowingListStatusIconType.Toured
    }
}

fun WellKnownBookingStatus.toUiModel(): ShowingListStatusIconType {
    return when (this) {
        // None shows the Toured icon here, the same icon as Completed.
        WellKnownBookingStatus.None -> ShowingListStatusIconType.Toured
        WellKnownBookingStatus.Unscheduled -> ShowingListStatusIconType.Other
        WellKnownBookingStatus.Pending -> ShowingListStatusIconType.Pending
        WellKnownBookingStatus.Confirmed -> ShowingListStatusIconType.Confirmed
        WellKnownBookingStatus.Rejected -> ShowingListStatusIconType.Cancelled
        WellKnownBookingStatus.Cancelled -> ShowingListStatusIconType.Cancelled
        WellKnownBookingStatus.External -> ShowingListStatusIconType.ManagedOnShowingTime
        WellKnownBookingStatus.Completed -> ShowingListStatusIconType.Toured
    }
}
