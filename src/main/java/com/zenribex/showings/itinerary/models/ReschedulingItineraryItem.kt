/*
 * Carries the ids and an optional new showing start for an itinerary item being rescheduled;
 * removal of the item defaults to on.
 */
package com.zenribex.showings.itinerary.models

import java.io.Serializable
import java.util.UUID
import org.joda.time.DateTime

data class ReschedulingItineraryItem(
        val itineraryId: UUID?,
        val itineraryItemId: UUID,
        val showingStartDate: DateTime?,
        val removeItineraryItem: Boolean = true
) : Serializable
