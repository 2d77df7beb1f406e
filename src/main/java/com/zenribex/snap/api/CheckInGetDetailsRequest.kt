/*
 * Request body for both GetDetails calls: a check-in ID and an onlyActive flag.
 */
package com.zenribex.snap.api

data class CheckInGetDetailsRequest(
    val checkInID: Int,
    val onlyActive: Boolean
)
