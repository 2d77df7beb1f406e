/*
 * Turns one fetched page of showing activity logs into the activity log screen state, finding each
 * entry's participant in the page's lookup table. When viewLess is set, the page replaces whatever
 * was shown. Otherwise it is appended to the rows already in the use case's activity log state.
 * The append needs that state to still hold Content when the mapper runs; any other state starts a
 * fresh list.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.backendmodels.common.api.toHasMoreList
import com.zenribex.backendmodels.showings.ShowingActivityLogModel
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.listings.reporting.activitylog.toUiState
import com.zenribex.showings.listings.reporting.models.ActivityLogRowState
import com.zenribex.showings.listings.reporting.models.ActivityLogState

internal class ActivityLogsMapper(
    private val viewLess: Boolean,
    private val useCase: ShowingReportUseCase,
) {
    operator fun invoke(
        result: LookupModel<PagedList<ShowingActivityLogModel>>
    ): Lce<ActivityLogState> {
        val activityLogsList = result.model.toHasMoreList()
        val activityLogsRows = buildList<ActivityLogRowState> {
            // mapNotNullTo drops entries whose toUiState returns null, so a page of 10 logs can
            // yield fewer rows while hasMore and lastCursor still describe the full page.
            activityLogsList.mapNotNullTo(this) { activityLogs ->
                val participants = result.lookups.participants
                val participantId = activityLogs.participantModel?.participant?.id
                // A log with no participant id, or an id missing from the lookups, is still
                // mapped, just with a null participant.
                val participant = participantId?.let { participants[it] }
                activityLogs.toUiState(participant?.delegate())
            }
        }
        val activityLogsStates = HasMoreList(activityLogsRows, activityLogsList.hasMore, activityLogsList.lastCursor)

        // Unless viewing less, the new rows are appended to the ones already loaded.
        val newState = if (viewLess) {
            ActivityLogState(activityLogsStates, false)
        } else {
            val previousState = (useCase._activityLogs.value as? Lce.Content)?.data
            // The merged list takes its paging flags from the new page only: 20 loaded rows plus 5
            // new give 25 rows with the new page's cursor.
            previousState?.copy(
                rowStates = HasMoreList(
                    previousState.rowStates + activityLogsStates,
                    activityLogsStates.hasMore,
                    activityLogsStates.lastCursor
                )
            ) ?: ActivityLogState(activityLogsStates, false)
        }

        return Lce.Content(newState)
    }
}
