/*
 * Builds the pending-feedback screen state from one page of feedback requests, pairing each
 * request with its appointment's agent from the page's lookups. Each kept row carries the agent, a
 * profile card with the appointment's date and time range, and contact methods derived from the
 * request's available channels. With viewLess, the page replaces the shown rows. Otherwise it is
 * appended to the content already in the use case's feedback request state. Loading-more is
 * cleared either way.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.backendmodels.common.api.toHasMoreList
import com.zenribex.backendmodels.showings.FeedbackRequestModel
import com.zenribex.common.ui.compose.UserProfileState
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.toDayString
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.ui.FeedbackPendingState
import com.zenribex.showings.ui.ShowingsUserProfileState
import com.zenribex.util.Literal

internal class FeedbackRequestsMapper(private val viewLess: Boolean, private val useCase: ShowingReportUseCase) {
    operator fun invoke(_results: LookupModel<PagedList<FeedbackRequestModel>>): Lce<FeedbackPendingState> {
        val results = _results.model.toHasMoreList()
        val rows = buildList {
            results.forEach {
                val agent = _results.lookups.participants[it.appointment.agent?.id]?.delegate()
                // Requests whose agent is absent or not found in the lookups are skipped, so the
                // row count can fall below the page size while paging still follows the full page.
                if (agent != null) {
                    // Missing initials, name or office become empty strings rather than nulls in
                    // the profile card.
                    val profileState = UserProfileState(
                        imageUrl = agent.getImageUrl(ImageSize.MEDIUM),
                        initials = agent.initials ?: "",
                        nameResData = Literal(agent.displayName ?: ""),
                        officeName = agent.agentDetails?.officeName ?: "",
                    )
                    // Joins the start and end am/pm strings with " - " so the row shows a single
                    // range.
                    val time = it.appointment.start.amPmString + " - " + it.appointment.end.amPmString
                    val date = it.appointment.date.toDayString()
                    val rowState = FeedbackPendingState.RowState(
                        agent,
                        ShowingsUserProfileState(profileState, date, time),
                        it.availableChannels.toContactMethods(agent)
                    )
                    add(rowState)
                }
            }
        }

        val feedbackRequests = HasMoreList(rows, results.hasMore, results.lastCursor)

        // Unless viewing less, the new rows are appended to the ones already loaded.
        val newState =
            if (viewLess) {
                FeedbackPendingState(feedbackRequests, isLoadingMore = false)
            } else {
                val previousState = (useCase._feedbackRequests.value as? Lce.Content)?.data
                // When the current state is not Content, for example Loading or Error, the new
                // page becomes the whole list.
                previousState?.copy(
                    rowStates = HasMoreList(
                        previousState.rowStates + feedbackRequests,
                        feedbackRequests.hasMore,
                        feedbackRequests.lastCursor
                    ),
                    isLoadingMore = false
                ) ?: FeedbackPendingState(feedbackRequests, isLoadingMore = false)
            }

        return Lce.Content(newState)
    }
}
