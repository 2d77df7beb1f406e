package com.zenribex.showings.itinerary

import androidx.compose.runtime.Composable

import com.zenribex.showings.common.TourType

/**
 * Label content shown inside each tour type toggle button.
 */
@Composable
internal fun TourTypeLabel(tourType: TourType) {
}
