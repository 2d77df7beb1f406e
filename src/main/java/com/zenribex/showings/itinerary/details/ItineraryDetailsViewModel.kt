package com.zenribex.showings.itinerary.details

internal const val SELECTED_ITINERARY = "selected_itinerary"
internal const val SOURCE = "source"
const val IS_CANCELLED = "is_cancel"
