/*
 * Maps each showing-detail lookup to a snapshot section state and passes it to the wrapped
 * collector. When the lookup, its model or its statistics are null, it emits Lce.Loading instead,
 * so the section stays loading until statistics arrive. Share link visibility follows
 * useCase.isAgent as read at each emit.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.listings.reporting.view.ShowingSnapshotSectionState

import kotlinx.coroutines.flow.FlowCollector

internal class ShowingSnapshotFlowCollector(
    private val collector: FlowCollector<Lce<ShowingSnapshotSectionState>>,
    private val useCase: ShowingReportUseCase
) :
    FlowCollector<LookupModel<ShowingDetailModel>?> {

    override suspend fun emit(value: LookupModel<ShowingDetailModel>?) {
        collector.emit(
            value?.model?.statistics?.let {
                Lce.Content(
                    ShowingSnapshotSectionState(
                        isShareLinkVisible = useCase.isAgent,
                        numOfTotalShowings = it.appointments.total,
                        numOfConfirmedShowings = it.appointments.upcoming,
                        numOfPendingRequests = it.appointments.pending,
                        numOfFeedbackReceived = it.feedback.responses
                    )
                )
            } ?: Lce.Loading
        )
    }
}
