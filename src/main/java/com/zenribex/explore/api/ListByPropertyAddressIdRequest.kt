/*
 * Request for items at one property address, paged by skip and take.
 */
package com.zenribex.explore.api

data class ListByPropertyAddressIdRequest(
    val propertyAddressID: Long,
    val transactionType: Byte,
    val skip: Int = 0,
    val take: Int = 11
)
