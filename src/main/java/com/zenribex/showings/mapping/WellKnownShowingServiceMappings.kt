/*
 * Converts showing-service values between the backend enum and the itinerary enum in both
 * directions, each as an exhaustive when. Round trips can lose the value: ShowingService.SentriKey
 * goes out as SentriKey but comes back as None.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.WellKnownShowingService
import com.zenribex.showings.itinerary.ShowingService

internal fun WellKnownShowingService.toShowingService(): ShowingService = when (this) {
    WellKnownShowingService.None -> ShowingService.None
    WellKnownShowingService.Zenribex -> ShowingService.Zenribex
    WellKnownShowingService.Other -> ShowingService.Other
    WellKnownShowingService.ShowingTime -> ShowingService.ShowingTime
    // SentriKey from the backend is treated as no showing service here
    WellKnownShowingService.SentriKey -> ShowingService.None
}

internal fun ShowingService.toWellKnownShowingService(): WellKnownShowingService =
    when (this) {
        ShowingService.Zenribex -> WellKnownShowingService.Zenribex
        ShowingService.ShowingTime -> WellKnownShowingService.ShowingTime
        ShowingService.Other -> WellKnownShowingService.Other
        // Waypoint and None both become WellKnownShowingService.None, so the backend value cannot
        // tell them apart.
        ShowingService.Waypoint -> WellKnownShowingService.None
        ShowingService.None -> WellKnownShowingService.None
        ShowingService.SentriKey -> WellKnownShowingService.SentriKey
    }
