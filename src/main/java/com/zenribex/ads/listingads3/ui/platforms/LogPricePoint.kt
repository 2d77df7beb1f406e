/*
 * Writes a price point to the debug log; a null point is logged as the text null.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint

import timber.log.Timber

internal object LogPricePoint : (HsListingAdPricePoint?) -> Unit {
    override fun invoke(point: HsListingAdPricePoint?) {
        Timber.d(point.toString())
    }
}
