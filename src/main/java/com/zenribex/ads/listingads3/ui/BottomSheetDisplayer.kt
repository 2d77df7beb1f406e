/*
 * Shows a bottom sheet for one non-null item of type T.
 */
package com.zenribex.ads.listingads3.ui

interface BottomSheetDisplayer<T : Any> {
    fun displayBottomSheetForItem(item: T)
}
