/*
 * Display strings for the main section; both are empty until filled in.
 */
package com.zenribex.showings.listings.settings.availability.ui

data class MainAvailabilitySectionState(
    val datesAndTimes: String = "",
    val confirmationType: String = ""
)
