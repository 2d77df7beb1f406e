/*
 * Holds the SavedStateHandle keys for the selected building and waypoint.
 */
@file:JvmName("ShowingsSelectUnitViewModelKt")

package com.zenribex.showings.itinerary.create

const val SELECTED_BUILDING = "selected_building"

const val SELECTED_WAYPOINT = "selected_waypoint"
