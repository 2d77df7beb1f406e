/*
 * Closes a view and hands back the chosen list of price points.
 */
package com.zenribex.ads.listingads3.ui

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint

interface CanCloseView {
    fun closeView(pricePoints: List<HsListingAdPricePoint>)
}
