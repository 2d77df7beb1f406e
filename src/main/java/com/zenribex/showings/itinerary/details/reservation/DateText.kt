/*
 * Prints the reservation date of an InfoSection as Body1 text. dateRow wraps the formatter and
 * section in a DateText and invokes it straight away.
 */
package com.zenribex.showings.itinerary.details.reservation

import androidx.compose.runtime.Composable

import com.zenribex.Body1

import org.joda.time.format.DateTimeFormatter

private class DateText(
    private val dateFormatter: DateTimeFormatter,
    private val infoSection: ShowingReservationDetailsViewModel.InfoSection
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The date becomes a DateTime before the given Joda formatter prints it, so the caller's
        // formatter pattern alone decides what appears.
        Body1(dateFormatter.print(infoSection.date.toDateTime()))
    }
}

@Composable
internal fun dateRow(dateFormatter: DateTimeFormatter, section: ShowingReservationDetailsViewModel.InfoSection) = DateText(dateFormatter, section)()
