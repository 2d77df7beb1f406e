/*
 * Cancellation payload whose reason accepts either reason enum, defaulting to
 * CancellationReason.None with an empty comment.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName

data class ItineraryCancellationArgs constructor (
    @SerializedName("Reason")
    val reason: ReasonForCancellation = CancellationReason.None,
    @SerializedName("Comments")
    val comment: String = ""
)
