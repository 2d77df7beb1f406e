package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.zenribex.showings.listings.settings.models.SettingsParticipant

/**
 * Comparator for use in [sortedWith] to sort by check is primary
 * @see [SettingsParticipant.isPrimary]
 */
class PrimaryFirstComparator<T> : Comparator<SettingsParticipant> {
  override fun compare(first: SettingsParticipant, second: SettingsParticipant) =
    compareValues(second.isPrimary, first.isPrimary)
}
