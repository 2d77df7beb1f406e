/*
 * Translates backend booking statuses to the common BookingStatus, and common statuses to the icon
 * type shown in a showing list. Both are exhaustive when expressions, so adding a case to either
 * source type fails compilation until it is mapped here.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.itinerary.WellKnownBookingStatus
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.itinerary.models.ShowingListStatusIconType

/**
 * One-to-one: each backend status has a same-named counterpart.
 */
private fun WellKnownBookingStatus.toBookingStatus(): BookingStatus =
    when (this) {
        WellKnownBookingStatus.None -> BookingStatus.None
        WellKnownBookingStatus.Unscheduled -> BookingStatus.Unscheduled
        WellKnownBookingStatus.Pending -> BookingStatus.Pending
        WellKnownBookingStatus.Confirmed -> BookingStatus.Confirmed
        WellKnownBookingStatus.Rejected -> BookingStatus.Rejected
        WellKnownBookingStatus.Cancelled -> BookingStatus.Cancelled
        WellKnownBookingStatus.External -> BookingStatus.External
        WellKnownBookingStatus.Completed -> BookingStatus.Completed
    }

/**
 * Many-to-one: None, Unscheduled and Rejected all show no icon, External shows the
 * ManagedOnShowingTime icon, and Completed shows Toured.
 */
private fun BookingStatus.toShowingStatusType(): ShowingListStatusIconType =
    when (this) {
        BookingStatus.None -> ShowingListStatusIconType.None
        BookingStatus.Unscheduled -> ShowingListStatusIconType.None
        BookingStatus.Pending -> ShowingListStatusIconType.Pending
        BookingStatus.Confirmed -> ShowingListStatusIconType.Confirmed
        BookingStatus.Rejected -> ShowingListStatusIconType.None
        BookingStatus.Cancelled -> ShowingListStatusIconType.Cancelled
        BookingStatus.External -> ShowingListStatusIconType.ManagedOnShowingTime
        BookingStatus.Completed -> ShowingListStatusIconType.Toured
    }
