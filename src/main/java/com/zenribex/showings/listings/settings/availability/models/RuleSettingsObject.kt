/*
 * Groups one rule's kind, name, schedule and overrides; only schedule must be given, an omitted id
 * becomes a random UUID, and copy() keeps it.
 */
package com.zenribex.showings.listings.settings.availability.models

import java.util.UUID

data class RuleSettingsObject(
    val id: UUID = UUID.randomUUID(),
    val kind: SchedulingRuleAvailability = SchedulingRuleAvailability.None,
    val name: String? = null,
    val schedule: RuleSchedule,
    val overrides: RuleOverridesObject = RuleOverridesObject()
)
