/*
 * Declares the shared key string for the selected itinerary.
 */
@file:JvmName("CreateItineraryViewModelKt")

package com.zenribex.showings.itinerary.create

const val SELECTED_ITINERARY = "selected_itinerary"
