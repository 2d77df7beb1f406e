/*
 * A time range marked all-day or bounded by nullable start and end times.
 */
package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.common.models.TimeOfDay

data class RuleTimePeriod(
    val isAllDay: Boolean = false,
    val start: TimeOfDay? = null,
    val end: TimeOfDay? = null
)
