/*
 * Display text for the additional amenity filters, kept as compile-time string constants. Each
 * constant holds a user-facing label, and some names differ from their text.
 */
package com.zenribex.explore.filter.model

object AdditionalFilters {
    const val ACCESSIBLE_LABEL = "Accessible Home"
    const val DISHWASHER_LABEL = "Dishwasher"
    const val ELEVATOR_LABEL = "Elevators"
    const val FIREPLACE_LABEL = "Fireplace"
    const val GYM_LABEL = "Gym"
    const val IN_LAW_SUITE_LABEL = "In-Law Suite"
    const val LAUNDRY_IN_BUILDING_LABEL = "Laundry in Building"
    const val BIKE_STORAGE_LABEL = "Bike Storage"
    const val OUTDOOR_SPACE_LABEL = "Outdoor Space"
    const val STORAGE_LABEL = "Storage"
    const val WASHER_DRYER_IN_UNIT_LABEL = "Washer/Dryer in Unit"
    const val SENIOR_COMMUNITY_LABEL = "Senior Community"
    const val DOORMAN_LABEL = "On-site Staffing"
    const val HARDWOOD_FLOOR_LABEL = "Hardwood Floors"
    const val LOFT_LABEL = "Loft"
    /**
     * This label contains an accented character, so any exact text comparison must use the same
     * accented form.
     */
    const val PIED_A_TERRE_LABEL = "Pied-à-terre"
    const val FURNISHED_LABEL = "Furnished"
}
