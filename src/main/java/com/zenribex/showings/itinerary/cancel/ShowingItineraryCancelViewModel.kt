package com.zenribex.showings.itinerary.cancel

/**
 * Shared argument keys: renaming one breaks the lookup on both sides.
 */
const val SELECTED_SHOWING = "selected_showing"

const val SELECTED_ITINERARY = "selected_itinerary"

const val IS_DECLINE = "is_decline"

const val CANCEL_TYPE = "cancel_type"
