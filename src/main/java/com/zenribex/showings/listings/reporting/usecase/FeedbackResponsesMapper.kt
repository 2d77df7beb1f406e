/*
 * Converts one page of feedback responses into the feedback response screen state, looking up each
 * appointment's agent among the page's participants. A fresh state also records whether the
 * current user is an agent, as taken from the use case. Outside viewLess, the page is appended to
 * the existing content, and that content's other fields are kept.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.backendmodels.common.api.toHasMoreList
import com.zenribex.backendmodels.showings.FeedbackResponseModel
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.ui.FeedbackResponseState

internal class FeedbackResponsesMapper(private val viewLess: Boolean, private val useCase: ShowingReportUseCase) {
    operator fun invoke(_results: LookupModel<PagedList<FeedbackResponseModel>>): Lce<FeedbackResponseState> {
        val results = _results.model.toHasMoreList()

        val rowList = buildList {
            results.forEach {
                val participant = _results.lookups.participants[it.appointment.agent?.id]?.delegate()
                // Rows are dropped only when toRowState returns null; a response with no agent or
                // an unknown agent is still passed on with a null participant.
                it.toRowState(participant)?.let { row ->
                    add(row)
                }
            }
        }
        val rows = HasMoreList(rowList, results.hasMore, results.lastCursor)

        // Unless viewing less, the new rows are appended to the ones already loaded.
        val newState =
            if (viewLess) {
                // The page replaces earlier rows here; isLoadingMore ends up false in both
                // branches.
                FeedbackResponseState(rows, false, useCase.isAgent)
            } else {
                val previousState = (useCase._feedbackResponses.value as? Lce.Content)?.data
                previousState?.copy(
                    rowStates = HasMoreList(previousState.rowStates + rows, rows.hasMore, rows.lastCursor),
                    isLoadingMore = false,
                ) ?: FeedbackResponseState(rows, false, useCase.isAgent)
            }

        return Lce.Content(newState)
    }
}
