/*
 * Pairs a stop's kind with its simple address; being a data class, two instances holding equal
 * values compare equal.
 */
package com.zenribex.showings.itinerary

import com.zenribex.showings.itinerary.models.ShowingSimpleAddress
import com.zenribex.showings.itinerary.models.StopType

data class WayPointDetails(
    val type: StopType,
    val address: ShowingSimpleAddress,
)
