/*
 * Holds a showing's UUID, an optional after string and an optional limit.
 */
package com.zenribex.showings.listings.reporting.backend

import java.util.UUID

data class UpcomingReservationsRequest(
    val showingId: UUID,
    val after: String?,
    val limit: Int? = null
)
