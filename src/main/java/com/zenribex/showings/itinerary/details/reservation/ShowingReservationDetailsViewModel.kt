package com.zenribex.showings.itinerary.details.reservation

const val ITINERARY_ID_KEY = "itinerary_id"
const val RESERVATION_ID_KEY = "reservation_id"
const val ITINERARY_ITEM_ID_KEY = "itinerary_item_id"
const val SHOWING_LISTING_KEY = "showing_listing"
const val SOURCE_KEY = "source"
