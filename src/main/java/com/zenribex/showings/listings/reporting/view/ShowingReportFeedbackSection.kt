/*
 * Renders the feedback part of a showing report: a themed, titled wrapper hands the report state
 * and callbacks to a content composable, and the received and pending tab composables turn an Lce
 * state into a blank while loading, a retry panel on error, an empty placeholder, or a paged list
 * of rows. Each tab binds its own Received or Pending value into the shared callbacks before
 * passing them down. Both paged lists use one footer rule: a spinner, a view-more button carrying
 * the last cursor, or a view-less button. The received empty state can play a video whose
 * ExoPlayer follows a release flag.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.exoplayer2.ExoPlayer
import com.zenribex.AppTextButton
import com.zenribex.Body1
import com.zenribex.ViewButton
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSection
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.LceSection
import com.zenribex.core.view.VideoPlayer
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.reporting.view.ReportFeedbackTab.Pending
import com.zenribex.showings.listings.reporting.view.ReportFeedbackTab.Received
import com.zenribex.showings.ui.FeedbackPendingContent
import com.zenribex.showings.ui.FeedbackPendingState
import com.zenribex.showings.ui.FeedbackResponseContent
import com.zenribex.showings.ui.FeedbackResponseState
import com.zenribex.theme.AppTheme
import java.util.UUID

/**
 * Public entry point that applies the app theme and a titled section, then forwards its arguments
 * by position to ShowingReportFeedbackSectionContent. That call's argument order must match the
 * callee's parameters, and it passes view-less before retry, the reverse of this function's own
 * parameter order.
 */
@Composable
fun ShowingReportFeedbackSection(
    state: ReportFeedbackState,
    onShareClicked: ((id: UUID, isConsumer: Boolean) -> Unit)? = null,
    onViewMoreClicked: (cursor: String, tab: ReportFeedbackTab) -> Unit,
    onRetryClicked: (tab: ReportFeedbackTab) -> Unit,
    onViewLessClicked: (tab: ReportFeedbackTab) -> Unit,
    onContactMethodClicked: (position: Int, contactMethod: FeedbackPendingState.RowState.ContactMethod) -> Unit,
) {
    AppTheme {
        ZenribexSection(title = stringResource(id = R.string.showing_feedback_responses)) {
            ShowingReportFeedbackSectionContent(
                state,
                onShareClicked,
                onViewMoreClicked,
                onViewLessClicked,
                onRetryClicked,
                onContactMethodClicked,
            )
        }
    }
}

/**
 * Maps the received tab's Lce to UI and binds every callback to Received, so
 * ReceivedFeedbackContent and ErrorContent never handle the tab themselves.
 */
@Composable
internal fun ReceivedFeedbackTabContent(
    lce: Lce<FeedbackResponseState>,
    onShareClicked: ((id: UUID, isConsumer: Boolean) -> Unit)?,
    onViewMoreClicked: (cursor: String, tab: ReportFeedbackTab) -> Unit,
    onViewLessClicked: (tab: ReportFeedbackTab) -> Unit,
    onRetryClicked: (tab: ReportFeedbackTab) -> Unit,
    shouldReleaseVideo: Boolean,
) {
    // The empty loading slot means nothing at all is drawn while the first page loads.
    LceSection(
        state = lce,
        loading = {},
        error = {
            ErrorContent(
                onRetryClicked = { onRetryClicked(Received) },
            )
        },
    ) { state ->
        when {
            // Branch order matters: an empty state with the video flag set also satisfies the next
            // condition, so this check must come first to win.
            state.isEmptyState && state.showVideoEmptyState -> VideoEmptyContent(shouldReleaseVideo)
            state.isEmptyState -> ImageEmptyContent(stringResource(id = R.string.showing_feedback_received_empty))
            else -> ReceivedFeedbackContent(
                state,
                onShareClicked,
                { onViewMoreClicked(it, Received) },
                { onViewLessClicked(Received) },
            )
        }
    }
}

/**
 * Keeps one ExoPlayer per value of shouldReleaseVideo. For example, false builds player A and
 * shows the video; switching to true builds player B, the effect releases A, and B is released
 * during composition without ever being shown.
 */
@Composable
private fun VideoEmptyContent(shouldReleaseVideo: Boolean) {
    val context = LocalContext.current
    // Keyed on the flag, so each change of the flag builds a fresh player rather than reusing one
    // that may already be released.
    val player = remember(shouldReleaseVideo) { ExoPlayer.Builder(context).build() }
    // Keyed on the player, so the previous instance is released when the key changes or when this
    // composable leaves composition.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }
    Column(
        modifier = Modifier.padding(all = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = CenterHorizontally,
    ) {
        // Joins the shared empty text and the video description with a single space to form one
        // centered paragraph.
        val emptyDescription =
            stringResource(id = R.string.showing_feedback_received_empty) + " " + stringResource(id = R.string.showing_feedback_received_empty_video_description)
        Body1(
            text = emptyDescription, textAlign = TextAlign.Center, fontSize = 16.sp
        )
        Spacer(modifier = Modifier.padding(top = 24.dp))
        // The player view is composed only while the video is not being released.
        if (!shouldReleaseVideo) {
            VideoPlayer(
                "https://player.vimeo.com/external/586882660.m3u8?s=d01181bfe913411afecbc5ec4deaab69fdb5d21c",
                player = player
            ) { }
        }
    }
    // Released during composition when the caller asks for it, in addition to on dispose
    if (shouldReleaseVideo) {
        player.release()
    }
}

/**
 * Lists the received rows with dividers, followed by a paging footer chosen from the loading flag
 * and the row list's hasMore and lastCursor.
 */
@Composable
private fun ReceivedFeedbackContent(
    state: FeedbackResponseState,
    onShareClicked: ((id: UUID, isConsumer: Boolean) -> Unit)? = null,
    onViewMoreClicked: (cursor: String) -> Unit = {},
    onViewLessClicked: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Dividers go only between rows. With 3 rows, positions 0 and 1 each get one and position
        // 2 does not.
        state.rowStates.forEachIndexed { rowPosition, rowState ->
            FeedbackResponseContent(
                model = rowState,
                onShareClick = { isConsumer -> onShareClicked?.invoke(rowState.feedbackState.id, isConsumer) },
            )
            if (rowPosition < state.rowStates.size - 1) {
                AppDivider(modifier = Modifier.padding(top = 8.dp))
            }
        }
        // Footer precedence: a spinner while more rows load, else view-more if the list reports
        // further pages, else view-less once all rows are shown and there are more than two. With
        // two or fewer rows and no further pages, no footer is drawn.
        if (state.isLoadingMore) {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(vertical = 8.dp),
            )
        } else if (state.rowStates.hasMore) {
            ViewButton(
                isViewMore = true,
                modifier = Modifier.align(CenterHorizontally),
                onClick = { onViewMoreClicked(state.rowStates.lastCursor!!) },
            )
        } else if (state.rowStates.size > 2 && !state.rowStates.hasMore) {
            ViewButton(
                isViewMore = false,
                onClick = onViewLessClicked,
            )
        }
    }
}

/**
 * Shared error panel. Its message formats the error string with the localized feedback word as the
 * argument, and retry invokes whatever tab-bound lambda the caller passed.
 */
@Composable
private fun ErrorContent(onRetryClicked: () -> Unit) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp, top = 36.dp, end = 16.dp, bottom = 36.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = CenterHorizontally,
    ) {
        Text(
            text = stringResource(
                id = R.string.mls_saved_search_listing_cart_error,
                stringResource(id = R.string.feedback)
            ),
            textAlign = TextAlign.Center,
            color = colorResource(
                id = R.color.gray_500
            ),
            fontSize = 16.sp,
        )
        Spacer(modifier = Modifier.padding(top = 24.dp))
        AppTextButton(
            buttonText = stringResource(R.string.retry),
            buttonAction = onRetryClicked,
        )
    }
}

/**
 * Pending counterpart of the received tab. It has no video variant, so an empty state goes
 * straight to the image placeholder. The paging callbacks are bound to Pending, and contact clicks
 * pass through unchanged.
 */
@Composable
internal fun PendingFeedbackTabContent(
    lce: Lce<FeedbackPendingState>,
    onViewMoreClicked: (cursor: String, tab: ReportFeedbackTab) -> Unit,
    onViewLessClicked: (tab: ReportFeedbackTab) -> Unit,
    onRetryClicked: (tab: ReportFeedbackTab) -> Unit,
    onContactMethodClicked: (position: Int, contactMethod: FeedbackPendingState.RowState.ContactMethod) -> Unit,
) {
    LceSection(
        state = lce,
        loading = {},
        error = {
            ErrorContent(
                onRetryClicked = { onRetryClicked(Pending) },
            )
        },
    ) { state ->
        when {
            state.isEmptyState -> ImageEmptyContent(stringResource(id = R.string.showing_feedback_pending_empty))
            else -> FeedbackPendingContent(
                state,
                { onViewMoreClicked(it, Pending) },
                { onViewLessClicked(Pending) },
                onContactMethodClicked,
            )
        }
    }
}

/**
 * Placeholder used by both tabs: a fixed icon above the caller's text in gray. The icon's content
 * description is the same string whichever tab supplies the text.
 */
@Composable
private fun ImageEmptyContent(text: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 36.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_feedback_empty),
            contentDescription = stringResource(R.string.cd_feedback_pending_empty),
        )
        Spacer(modifier = Modifier.padding(top = 24.dp))
        Body1(
            text = text, textAlign = TextAlign.Center,
            color = colorResource(id = R.color.gray_500)
        )
    }
}

/**
 * This private overload is chosen by its argument list. The inner call with model and
 * onContactMethodClicked named resolves to the row composable imported from
 * com.zenribex.showings.ui.
 */
@Composable
private fun FeedbackPendingContent(
    state: FeedbackPendingState,
    onViewMoreClicked: (cursor: String) -> Unit = {},
    onViewLessClicked: () -> Unit = {},
    onContactMethodClicked: (position: Int, contactMethod: FeedbackPendingState.RowState.ContactMethod) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        state.rowStates.forEachIndexed { index, rowState ->
            FeedbackPendingContent(
                model = rowState,
                onContactMethodClicked = { onContactMethodClicked(index, it) },
            )
            // Same between-rows divider rule as the received list, written with lastIndex, and
            // with a smaller top gap.
            if (index != state.rowStates.lastIndex) {
                AppDivider(modifier = Modifier.padding(top = 4.dp))
            }
        }
        if (state.isLoadingMore) {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(vertical = 8.dp),
            )
        } else if (state.rowStates.hasMore) {
            ViewButton(
                modifier = Modifier.align(CenterHorizontally),
                onClick = { onViewMoreClicked(state.rowStates.lastCursor!!) },
                isViewMore = true,
            )
        } else if (!state.rowStates.hasMore && state.rowStates.size > 2) {
            ViewButton(
                modifier = Modifier.align(CenterHorizontally),
                onClick = onViewLessClicked,
                isViewMore = false,
            )
        }
    }
}
