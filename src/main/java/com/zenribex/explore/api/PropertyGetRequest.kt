/*
 * Body for the properties Get call, sending transactionType as a Byte.
 */
package com.zenribex.explore.api

data class PropertyGetRequest(
    val propertyID: Long,
    val transactionType: Byte
)
