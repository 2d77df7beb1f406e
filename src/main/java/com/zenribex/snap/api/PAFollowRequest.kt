/*
 * Carries two required, non-null IDs: property address and property.
 */
package com.zenribex.snap.api

data class PAFollowRequest(
    val propertyAddressID: Long,
    val propertyID: Long
)
