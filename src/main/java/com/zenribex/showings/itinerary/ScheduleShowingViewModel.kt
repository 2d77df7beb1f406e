package com.zenribex.showings.itinerary

const val PROMO_SOURCE = "promo_source"
const val SELECTED_ITINERARY = "selected_itinerary"
const val RESCHEDULE_ITINERARY = "reschedule_itinerary"
const val SHOWING_INFO = "showing_info"
