package com.zenribex.showings.listings.reporting.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.pager.ExperimentalPagerApi
import com.zenribex.showings.ui.FeedbackPendingState
import java.util.UUID

@ExperimentalPagerApi
internal class ShowingReportFeedbackSectionContent(
    private val state: ReportFeedbackState,
    private val onShareClicked: (UUID, Boolean) -> Unit,
    private val onViewMoreClicked: (String, ReportFeedbackTab) -> Unit,
    private val onViewLessClicked: (ReportFeedbackTab) -> Unit,
    private val onRetryClicked: (ReportFeedbackTab) -> Unit,
    private val dirty: Int,
    private val onContactMethodClicked: (Int, FeedbackPendingState.RowState.ContactMethod) -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -600434911,
                    changed,
                    -1,
                    "com.zenribex.showings.listings.reporting.view.ShowingReportFeedbackSection.<anonymous>.<anonymous> (ShowingReportFeedbackSection.kt:56)"
                )
            }
            if (state.pending == null) {
                composer.startReplaceableGroup(-742282196)
                // Change flags of the enclosing composable, remapped to this call's parameter positions
                ReceivedFeedbackTabContent(
                    state.response,
                    onShareClicked,
                    onViewMoreClicked,
                    onViewLessClicked,
                    onRetryClicked,
                    false,
                    composer,
                    (dirty and 112) or 196608 or (dirty and 896) or (dirty shr 3 and 7168) or (dirty shl 3 and 57344)
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-742281790)
                ZenribexTabbedViewPager(
                    initialTab = ReportFeedbackTab.Received,
                    tabPageContent = { page, tab ->
                        if (page == 0) {
                            ReceivedFeedbackTabContent(
                                state.response,
                                onShareClicked,
                                onViewMoreClicked,
                                onViewLessClicked,
                                onRetryClicked,
                                true,
                                composer,
                                (dirty and 896 shr 3 and 112) or (dirty and 896) or (dirty and 896 shl 3 and 7168) or (dirty and 896 shl 3 and 57344) or (dirty and 896 shl 3 and 458752)
                            )
                        } else {
                            PendingFeedbackTabContent(
                                state.pending,
                                onContactMethodClicked,
                                composer,
                                (dirty and 896) or (dirty and 896 shl 3 and 57344)
                            )
                        }
                    },
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
