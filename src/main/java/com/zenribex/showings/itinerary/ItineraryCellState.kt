/*
 * Immutable display state for one itinerary cell; title satisfies Titled.
 */
package com.zenribex.showings.itinerary

import com.zenribex.core.attributes.Titled
import com.zenribex.util.StringResData
import java.util.EnumSet
import java.util.UUID

/**
 * Image, date and start time may be null; showingServices may hold several services.
 */
data class ItineraryCellState(
    val itineraryId: UUID,
    override val title: String,
    val numOfShowings: Int,
    val headerImageUrl: String?,
    val dateString: String?,
    val startTimeStringResData: StringResData?,
    val showingServices: EnumSet<ShowingService>
) : Titled
