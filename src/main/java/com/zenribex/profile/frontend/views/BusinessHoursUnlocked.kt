/*
 * Holds the data shown for business hours once they are unlocked, as one business-hours view
 * state.
 */
package com.zenribex.profile.frontend.views

data class BusinessHoursUnlocked(
    val name: String,
    val businessHours: String,
    val showProPlusBadge: Boolean,
    val agentOnGoogleMapsLink: String?,
    val agentOnGoogleLink: String?
): BusinessHoursViewState()
