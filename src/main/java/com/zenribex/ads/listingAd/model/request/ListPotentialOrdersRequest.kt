/*
 * Mutable paging values: skip starts at 0 and take at 25.
 */
package com.zenribex.ads.listingAd.model.request

 class ListPotentialOrdersRequest(
     var skip: Int = 0,
     var take:Int = 25
)
