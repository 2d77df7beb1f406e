/*
 * Models profile or listing view analytics as two cases, each holding an RxJava Single that yields
 * its stats.
 */
package com.zenribex.user.whoviewed.viewmodel

import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsStats
import com.zenribex.user.whoviewed.model.HsEntityViewListingAnalyticsStats
import io.reactivex.Single

/**
 * Sealed, so a when over it needs no else branch.
 */
sealed class AnalyticsWhoViewed {
    data class WhoViewedMyProfile(
        val entityViewAnalyticsStats: Single<HsEntityViewAnalyticsStats>
    ) : AnalyticsWhoViewed()

    data class WhoViewedMyListing(
        val entityViewListingAnalyticsStats: Single<HsEntityViewListingAnalyticsStats>
    ) : AnalyticsWhoViewed()
}
