/*
 * Links an itinerary item id and its address with a number, as one Serializable value.
 */
package com.zenribex.showings.itinerary.models

import java.io.Serializable
import java.util.UUID

data class RouteSegment(
        val itineraryItemId: UUID,
        val number: Int,
        val address: ItemAddress
) : Serializable
