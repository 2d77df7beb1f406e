/*
 * Bundles a listing id, a start date and a limit for an availability request.
 */
package com.zenribex.showings.backend.models.availability

import com.zenribex.showings.backend.models.details.arguments.DateInput

data class ShowingAvailabilityRequest(
    val listingId: Int,
    val start: DateInput,
    val limit: Int,
)
