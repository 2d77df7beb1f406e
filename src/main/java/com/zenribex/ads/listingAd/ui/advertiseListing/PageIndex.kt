/*
 * Constant order sets tab positions: listings at 0, dashboard at 1.
 */
package com.zenribex.ads.listingAd.ui.advertiseListing

public enum class PageIndex {
    MY_LISTINGS,
    MY_DASHBOARD,
}
