/*
 * Returns a copy of a participant's preferences holding new permissions and notifications, with
 * the override and review flags recomputed from its current state.
 */
package com.zenribex.showings.listings.settings.models

import com.zenribex.showings.listings.contacts.ApprovalAuthority
import com.zenribex.showings.listings.contacts.NotificationPreferences

fun SettingsParticipant.updatePermissionsAndNotifications(
    permissions: ApprovalAuthority,
    notifications: NotificationPreferences,
): SettingsParticipantPreferences {
    val preferences = preferences

    val isEffectivelyOverride =
        if (this.isParticipant()) {
            // A participant is an override when its preferences already are one or it is not an
            // addition to an availability rule.
            preferences.isOverridesObject || !this.isAdditionToAvailabilityRule
        } else {
            false
        }

    val shouldReviewShowings =
        if (this.isParticipant()) {
            (!this.isAdditionToAvailabilityRule && !preferences.isOverridesObject) || preferences.isNewlyModified
        } else {
            false
        }

    // Arguments are positional, so they follow the first four constructor parameters in order.
    return preferences.copy(
        isEffectivelyOverride,
        shouldReviewShowings,
        permissions,
        notifications,
    )
}
