/*
 * Pairs a presence flag with an optional code, defaulting to false and null.
 */
package com.zenribex.showings.listings.settings.access.models

data class GateObject (
    val isPresent: Boolean = false,
    val code: AlarmSecurityCode? = null,
)
