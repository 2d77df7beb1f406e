/*
 * Holds a feedback list's rows with loading and empty-state flags; isEmptyState is recomputed from
 * rowStates on every read.
 */
package com.zenribex.showings.ui

import com.zenribex.core.HasMoreList

data class FeedbackResponseState(
    val rowStates: HasMoreList<RowState>,
    val isLoadingMore: Boolean,
    val showVideoEmptyState: Boolean,
) {
    val isEmptyState: Boolean get() = rowStates.isEmpty()

    data class RowState(
        val profileState: ShowingsUserProfileState,
        val feedbackState: FeedbackResponseUiState,
    )
}
