/*
 * Display state for one override row; ruleId is nullable, and name and dateAndTime default to
 * null.
 */
package com.zenribex.showings.listings.settings.availability.ui

import com.zenribex.showings.listings.settings.availability.models.SchedulingRuleAvailability
import java.util.UUID

data class RuleOverridesSectionState(
    val ruleId: UUID?,
    val kind: SchedulingRuleAvailability,
    val name: String? = null,
    val confirmationType: String,
    val dateAndTime: String? = null
)
