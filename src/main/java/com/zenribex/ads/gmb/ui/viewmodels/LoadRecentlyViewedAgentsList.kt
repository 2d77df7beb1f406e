/*
 * Loads recently viewed agents as RECENTLY_VIEWED contact items; on failure it logs the error and
 * returns an empty list.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import timber.log.Timber

internal suspend fun RequestReviewsViewModel.loadRecentlyViewedAgentsList(): List<ContactItem> {
    return agentsRepository
        .agentsListRecentlyViewed().map({
            convertHsUserDetails(it.list, ListType.RECENTLY_VIEWED)
        }, {
            Timber.e(it)
            emptyList()
        })
}
