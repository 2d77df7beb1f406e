package com.zenribex.showings.itinerary.models

import com.zenribex.common.models.Day
import com.zenribex.core.attributes.GloballyIdentifiable
import com.zenribex.user.api.model.HsUserItem
import java.io.Serializable
import java.util.UUID

data class ShowingItinerary(
        override val guid: UUID,
        val name: String,
        val day: Day,
        val participants: List<HsUserItem>?,
        val items: List<ShowingItineraryItem>,
        val route: ItineraryRoute?,
        val owner: Participant?,
        val agenda: ItineraryAgenda?
) : GloballyIdentifiable, Serializable
