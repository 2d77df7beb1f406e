/*
 * Lets a caller ask its listener to switch to an integer page position.
 */
package com.zenribex.ads.listingAd.ui.advertiseListing

interface PageListener {
    fun movePage(page: Int)
}
