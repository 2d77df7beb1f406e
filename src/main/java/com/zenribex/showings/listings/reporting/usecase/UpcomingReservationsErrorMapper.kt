/*
 * Turns any failure while fetching upcoming reservations into Lce.Error with a fixed message, and
 * keeps the throwable with it.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails

internal object UpcomingReservationsErrorMapper : (Throwable) -> Lce<HasMoreList<UpcomingShowingReservationDetails>> {

    override operator fun invoke(it: Throwable) = Lce.Error("Failed to fetch upcoming reservations", it)
}
