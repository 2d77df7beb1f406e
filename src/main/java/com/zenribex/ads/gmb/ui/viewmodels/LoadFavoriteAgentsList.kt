/*
 * Loads favorite agents as MY_FAVORITES contact items; if the repository call fails, the second
 * branch logs the error and yields an empty list.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import timber.log.Timber

internal suspend fun RequestReviewsViewModel.loadFavoriteAgentsList(): List<ContactItem> {
    return agentsRepository
        .agentsListFavorites().map({
            convertHsUserDetails(it.list, ListType.MY_FAVORITES)
        }, {
            Timber.e(it)
            emptyList()
        })
}
