/*
 * Converts in both directions between AccessStrategy and WellKnownAccessStrategy by matching
 * AccessStrategy.id against value.
 */
@file:JvmName("WellKnownAccessStrategyKt")

package com.zenribex.showings.backend.models.details

import com.zenribex.showings.listings.settings.access.models.AccessStrategy

/**
 * An id with no matching constant falls back to None instead of failing.
 */
fun AccessStrategy.toWellKnownAccessStrategy(): WellKnownAccessStrategy {
    return WellKnownAccessStrategy.values().find { it.value == this.id } ?: WellKnownAccessStrategy.None
}

/**
 * Likewise returns AccessStrategy.None when no id equals value.
 */
fun WellKnownAccessStrategy.toAccessStrategy(): AccessStrategy {
    return AccessStrategy.values().find { it.id == this.value } ?: AccessStrategy.None
}
