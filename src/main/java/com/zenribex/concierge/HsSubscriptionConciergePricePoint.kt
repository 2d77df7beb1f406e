/*
 * Wraps one price point ID, which Gson reads from the key ID.
 */
package com.zenribex.concierge

data class HsSubscriptionConciergePricePoint(
    val ID: Int
)
