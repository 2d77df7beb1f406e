/*
 * Activity log rows held in a HasMoreList, plus a loading-more flag.
 */
package com.zenribex.showings.listings.reporting.models

import com.zenribex.core.HasMoreList

data class ActivityLogState(
    val rowStates: HasMoreList<ActivityLogRowState>,
    val isLoadingMore: Boolean
)
