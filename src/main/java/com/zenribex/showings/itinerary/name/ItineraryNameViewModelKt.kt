/*
 * Holds string keys and a numeric LIMIT of 20, shared across the itinerary name package.
 */
package com.zenribex.showings.itinerary.name

internal const val BOOKING_TYPE = "booking_type"
internal const val PROMO_SOURCE = "promo_source"
internal const val LIMIT = 20
internal const val SELECTED_ITINERARY = "selected_itinerary"
internal const val SELECTED_APPOINTMENT_NAV_ARG = "selected_appointment"
