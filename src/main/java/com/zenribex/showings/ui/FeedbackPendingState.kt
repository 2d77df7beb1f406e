/*
 * Holds the pending-feedback list state: a HasMoreList of rows plus a load-more flag. Each row
 * pairs an agent's profile data with the contact methods to offer.
 */
package com.zenribex.showings.ui

import com.zenribex.core.HasMoreList
import com.zenribex.user.api.model.HsUserItemDelegate

data class FeedbackPendingState(
    val rowStates: HasMoreList<RowState>,
    val isLoadingMore: Boolean
) {
    /**
     * Depends only on the rows; isLoadingMore is ignored.
     */
    val isEmptyState get() = rowStates.isEmpty()

    data class RowState(
        val agent: HsUserItemDelegate,
        val profileState: ShowingsUserProfileState,
        val notificationMethods: List<ContactMethod>
    ) {
        enum class ContactMethod {
            Email,
            MessageInApp,
            Call
        }
    }
}
