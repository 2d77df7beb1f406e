/*
 * Deep-link subscription states, where only PRE_PURCHASE reports isLive() as false.
 */
package com.zenribex.concierge.deeplinking

enum class DeepLinkConciergeSubscriptionState(private val isLive: Boolean = true) {
    PRE_PURCHASE(isLive = false),
    POST_PURCHASE,
    PROCESSING;

    fun isLive(): Boolean = isLive
}
