/*
 * Holds a cancellation reason with its display label and an optional message as one Serializable
 * value.
 */
package com.zenribex.showings.itinerary.models

import com.zenribex.showings.common.CancelReason
import java.io.Serializable

data class ReservationCancellationDetails(
        val reason: CancelReason,
        val label: String,
        val message: String?
) : Serializable
