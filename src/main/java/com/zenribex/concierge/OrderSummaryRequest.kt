/*
 * Request body carrying the single price point id for the order summary call.
 */
package com.zenribex.concierge

data class OrderSummaryRequest(val pricePointid: Int)
