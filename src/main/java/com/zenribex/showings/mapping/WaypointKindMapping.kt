/*
 * Converts between backend itinerary waypoint kinds and the four stop types the itinerary UI uses.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.itinerary.WaypointKind
import com.zenribex.showings.itinerary.models.StopType

fun WaypointKind.toStopType(): StopType {
    return when (this) {
        WaypointKind.Breakfast -> StopType.Breakfast
        WaypointKind.Lunch -> StopType.Lunch
        WaypointKind.Dinner -> StopType.Dinner
        // Office, None, StartingPoint and ConclusionPoint all become Break, and Break maps back to
        // None, so a round trip of any of these kinds returns None.
        WaypointKind.Office -> StopType.Break
        WaypointKind.None -> StopType.Break
        WaypointKind.StartingPoint -> StopType.Break
        WaypointKind.ConclusionPoint -> StopType.Break
    }
}

fun StopType.toWayPointkind(): WaypointKind {
    return when (this) {
        StopType.Break -> WaypointKind.None
        StopType.Breakfast -> WaypointKind.Breakfast
        StopType.Lunch -> WaypointKind.Lunch
        StopType.Dinner -> WaypointKind.Dinner
    }
}
