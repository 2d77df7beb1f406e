/*
 * Immutable value pairing a property and property-address ID with skip/take paging counts.
 */
package com.zenribex.messaging.api

data class ListByPropertyAddressRequest(
        val propertyID: Long,
        val propertyAddressID: Long,
        val skip: Int,
        val take: Int
)
