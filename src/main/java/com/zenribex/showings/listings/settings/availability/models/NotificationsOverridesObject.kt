/*
 * Holds an optional appointment notification strategy carried as a settings override.
 */
package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.showings.backend.models.details.NotificationStrategyModel

data class NotificationsOverridesObject(
    val appointments: NotificationStrategyModel?
)
