/*
 * Lists how often a schedule repeats, from not at all to yearly.
 */
package com.zenribex.showings.listings.settings.availability.models

enum class RuleScheduleRecurrenceFrequency {
    None,
    Daily,
    Weekly,
    Monthly,
    Yearly
}
