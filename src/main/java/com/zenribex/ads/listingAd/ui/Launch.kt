/*
 * Closed set of destinations an empty-state view reports through its click listener.
 */
package com.zenribex.ads.listingAd.ui

sealed class Launch {
    object ActiveAds : Launch()
    object SubscriptionAds : Launch()
    object GmbPos : Launch()
}
