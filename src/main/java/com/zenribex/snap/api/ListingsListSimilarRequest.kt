/*
 * Names a listing, its property and transaction type, asking for five results unless count is
 * given.
 */
package com.zenribex.snap.api

data class ListingsListSimilarRequest(val listingID: Long,
                                      val propertyID: Long,
                                      val transactionType: Byte,
                                      val count: Int = 5)
