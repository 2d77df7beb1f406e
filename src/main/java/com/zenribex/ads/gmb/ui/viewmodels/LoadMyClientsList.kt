/*
 * Loads the agent's clients as MY_CLIENTS contact items, logging any error and falling back to an
 * empty list.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import timber.log.Timber

internal suspend fun RequestReviewsViewModel.loadMyClientsList(): List<ContactItem> {
    return clientsRepository
        .getAgentClientList(7).map({
            convertHsUserDetails(it.list, ListType.MY_CLIENTS)
        }, {
            Timber.e(it)
            emptyList()
        })
}
