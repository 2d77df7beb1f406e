/*
 * Paging body whose defaults, skip 0 and take 25, request the first page.
 */
package com.zenribex.ads.gmb.api

data class ListMediaItemsRequest(
    val skip: Int = 0,
    val take: Int = 25
)
