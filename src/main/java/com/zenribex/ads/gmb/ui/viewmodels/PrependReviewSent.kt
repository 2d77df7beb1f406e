/*
 * Builds the sent list with the new item first, ahead of the current _sent entries, treating a
 * null _sent as empty.
 */
package com.zenribex.ads.gmb.ui.viewmodels

internal fun RequestReviewsViewModel.prependReviewSent(newItem: ContactItem) : List<ContactItem> {
    return listOf(newItem) + (_sent.value ?: emptyList())
}
