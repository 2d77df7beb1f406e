package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.details.WellKnownSchedulingRuleKind
import com.zenribex.showings.listings.settings.availability.models.SchedulingRuleAvailability

/**
 * Mappings of [WellKnownSchedulingRuleKind] to various static classes
 */

/**
 * Map an instance of [WellKnownSchedulingRuleKind] to a [SchedulingRuleAvailability]
 * @receiver schedulingRuleKind the repository's scheduling rule type to be converted
 * @return the converted [SchedulingRuleAvailability] object
 */
fun WellKnownSchedulingRuleKind.toSchedulingRuleAvailability(): SchedulingRuleAvailability {
    return when (this) {
        WellKnownSchedulingRuleKind.Availability -> SchedulingRuleAvailability.Available
        WellKnownSchedulingRuleKind.None -> SchedulingRuleAvailability.None
        WellKnownSchedulingRuleKind.Unavailability -> SchedulingRuleAvailability.Unavailable
    }
}

/**
 * Map an instance of [SchedulingRuleAvailability] to a [WellKnownSchedulingRuleKind]
 * @receiver schedulingRuleAvailability the scheduling rule availability to be converted
 * @return the converted [WellKnownSchedulingRuleKind] object
 */
fun SchedulingRuleAvailability.toWellKnownSchedulingKind(): WellKnownSchedulingRuleKind {
    return when (this) {
        SchedulingRuleAvailability.None -> WellKnownSchedulingRuleKind.None
        SchedulingRuleAvailability.Available -> WellKnownSchedulingRuleKind.Availability
        SchedulingRuleAvailability.Unavailable -> WellKnownSchedulingRuleKind.Unavailability
    }
}
