/*
 * Subscription state plus optional cancellation date and promo video link.
 */
package com.zenribex.concierge.repository

import java.util.Date

data class EntryPointState(
    val state: ConciergeSubscriptionState,
    val cancelledDate: Date? = null,
    val videoUrl: String? = null,
)
