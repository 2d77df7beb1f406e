/*
 * Bundles optional overrides for booking strategy, showing method, showing length, access
 * strategy, alarm and agent-only access instructions. Every field defaults to null, so a caller
 * can build one passing only the parts it sets.
 */
package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.showings.listings.settings.ShowingMethod
import com.zenribex.showings.listings.settings.access.models.AgentOnlyAccessInstructions
import com.zenribex.showings.listings.settings.access.models.AlarmObject
import com.zenribex.showings.listings.settings.access.ui.AccessStrategyState
import com.zenribex.showings.listings.settings.models.BookingStrategy
import com.zenribex.showings.listings.settings.models.ShowingLength

data class RuleOverridesObject(
    val bookingStrategy: BookingStrategy? = null,
    val showingMethod: ShowingMethod? = null,
    val default: ShowingLength? = null,
    val accessStrategy: AccessStrategyState? = null,
    val alarm: AlarmObject? = null,
    val accessInstructions: AgentOnlyAccessInstructions? = null
)
