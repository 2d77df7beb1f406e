/*
 * Carries one minute count, the only value this check-in extension request holds.
 */
package com.zenribex.snap.api

data class ExtendCheckinRequest(val  minutes: Int)
