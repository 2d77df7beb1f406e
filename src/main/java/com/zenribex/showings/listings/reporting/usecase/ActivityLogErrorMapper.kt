/*
 * Wraps any failure from loading the activity log into an error state that holds a fixed message
 * and the original throwable.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.models.ActivityLogState

internal object ActivityLogErrorMapper {
    operator fun invoke(error: Throwable): Lce<ActivityLogState> {
        return Lce.Error("Failed to fetch feedback responses", error)
    }
}
