/*
 * Shows a snapshot of showing activity as four counts laid out in two rows of two, with an
 * optional share link above them. The section reads its data from an Lce: only Content supplies
 * real values, and every other state falls back to a default-constructed
 * ShowingSnapshotSectionState. Each count runs through its own animateIntAsState, so a change in
 * data makes the number roll from its old value to its new one instead of jumping.
 * ShowingSnapshotSection turns the animated ints into strings inside a NumbersGridState, and
 * NumbersGridContent only lays out that state and forwards the share click.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.zenribex.Caption
import com.zenribex.Footnote2
import com.zenribex.LargeTitleBold
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSection
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.LceSection
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R

/**
 * Length in milliseconds of every count animation, shared by all four tweens so the numbers start
 * and finish together.
 */
private const val NUMBER_ANIMATION_SPEED: Int = 200

@Composable
fun ShowingSnapshotSection(
    stateLce: Lce<ShowingSnapshotSectionState>,
    onShareActivityClicked: () -> Unit,
) {
    // Loading and error have no payload, so they use the default state; on an error the grid then
    // shows those defaults rather than values from an earlier Content.
    val data = when (stateLce) {
        is Lce.Content -> stateLce.data
        else -> ShowingSnapshotSectionState()
    }

    // These animation calls run on every composition, outside LceSection's branching, so each
    // keeps its last value across state changes. For example, if the total moves from 3 to 10, the
    // value passes through the ints in between over 200 ms. FastOutLinearInEasing starts slowly
    // and speeds up toward 10.
    val numOfTotalShowings by animateIntAsState(
        targetValue = data.numOfTotalShowings,
        animationSpec = tween(durationMillis = NUMBER_ANIMATION_SPEED, easing = FastOutLinearInEasing),
    )
    val numOfConfirmedShowings by animateIntAsState(
        targetValue = data.numOfConfirmedShowings,
        animationSpec = tween(durationMillis = NUMBER_ANIMATION_SPEED, easing = FastOutLinearInEasing),
    )
    // Same tween as the other counts; only the target field differs.
    val numOfPendingRequests by animateIntAsState(
        targetValue = data.numOfPendingRequests,
        animationSpec = tween(durationMillis = NUMBER_ANIMATION_SPEED, easing = FastOutLinearInEasing),
    )
    val numOfFeedbackReceived by animateIntAsState(
        targetValue = data.numOfFeedbackReceived,
        animationSpec = tween(durationMillis = NUMBER_ANIMATION_SPEED, easing = FastOutLinearInEasing),
    )

    ZenribexSection(title = stringResource(R.string.showing_snapshot)) {
        // The loading slot is empty, so nothing is drawn under the title while loading. The error
        // slot and the content slot build the same NumbersGridState from the same animated values,
        // so the two look alike apart from the data behind them.
        LceSection<ShowingSnapshotSectionState>(
            state = stateLce,
            loading = {},
            error = {
                NumbersGridContent(
                    NumbersGridState(
                        isShareLinkVisible = data.isShareLinkVisible,
                        totalShowingsText = numOfTotalShowings.toString(),
                        confirmedShowingsText = numOfConfirmedShowings.toString(),
                        pendingRequestsText = numOfPendingRequests.toString(),
                        feedbackReceivedText = numOfFeedbackReceived.toString(),
                        isEmpty = data.isEmpty(),
                    ),
                    onShareActivityClicked,
                )
            },
        ) {
            // In this branch stateLce is Content, so data is its payload and the animated values
            // head toward the real counts.
            NumbersGridContent(
                NumbersGridState(
                    isShareLinkVisible = data.isShareLinkVisible,
                    totalShowingsText = numOfTotalShowings.toString(),
                    confirmedShowingsText = numOfConfirmedShowings.toString(),
                    pendingRequestsText = numOfPendingRequests.toString(),
                    feedbackReceivedText = numOfFeedbackReceived.toString(),
                    isEmpty = data.isEmpty(),
                ),
                onShareActivityClicked,
            )
        }
    }
}

/**
 * Draws the optional share row and then two rows, each holding two equally weighted count columns
 * with a divider between them. Cells run left to right and top to bottom: total, confirmed,
 * pending, feedback.
 */
@Composable
private fun NumbersGridContent(
    numbersGridState: NumbersGridState,
    onShareActivityClicked: () -> Unit,
) {
    Column {
        // The whole row, icon and underlined label together, is the click target, and
        // clickableNoRipple gives it no ripple. IntrinsicSize.Min sizes the row to its children's
        // minimum intrinsic height.
        if (numbersGridState.isShareLinkVisible) {
            Row(
                Modifier
                    .clickableNoRipple(onShareActivityClicked)
                    .height(IntrinsicSize.Min)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_message_black_24dp),
                    contentDescription = stringResource(R.string.cd_share_with_seller_icon),
                    tint = MaterialTheme.colors.secondary,
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
                Footnote2(
                    text = stringResource(R.string.share_with_seller),
                    textColor = MaterialTheme.colors.secondary,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
        // The two weight(1f) columns split the width left after the 56 dp side padding equally.
        // IntrinsicSize.Min gives the row a fixed height from its content, which the divider
        // between the columns can use.
        Row(
            Modifier
                .padding(horizontal = 56.dp, vertical = 16.dp)
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LargeTitleBold(
                    text = numbersGridState.totalShowingsText,
                    textColor = if (numbersGridState.isEmpty) {
                        colorResource(R.color.grey_light)
                    } else {
                        MaterialTheme.colors.onBackground
                    },
                )
                Caption(
                    text = stringResource(R.string.total_showings),
                    textAlign = TextAlign.Center,
                )
            }
            // The divider gets 24 dp of space on each side and sits between the two weighted
            // columns, so the columns share the width that remains.
            AppDivider(Modifier.padding(horizontal = 24.dp), color = colorResource(R.color.grey_dark))
            Column(
                Modifier.weight(1f).padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LargeTitleBold(
                    text = numbersGridState.confirmedShowingsText,
                    textColor = if (numbersGridState.isEmpty) {
                        colorResource(R.color.grey_light)
                    } else {
                        MaterialTheme.colors.onBackground
                    },
                )
                Caption(
                    text = stringResource(R.string.confirmed_showings),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The second row copies the first row's layout exactly, so the pending and feedback cells
        // line up under total and confirmed.
        Row(
            Modifier
                .padding(horizontal = 56.dp, vertical = 16.dp)
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LargeTitleBold(
                    text = numbersGridState.pendingRequestsText,
                    textColor = if (numbersGridState.isEmpty) {
                        colorResource(R.color.grey_light)
                    } else {
                        MaterialTheme.colors.onBackground
                    },
                )
                Caption(
                    text = stringResource(R.string.pending_requests),
                    textAlign = TextAlign.Center,
                )
            }
            AppDivider(Modifier.padding(horizontal = 24.dp), color = colorResource(R.color.grey_dark))
            Column(
                Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The last cell, feedback received, uses the same grey-when-empty colour rule as
                // the other three.
                LargeTitleBold(
                    text = numbersGridState.feedbackReceivedText,
                    textColor = if (numbersGridState.isEmpty) {
                        colorResource(R.color.grey_light)
                    } else {
                        MaterialTheme.colors.onBackground
                    },
                )
                Caption(
                    text = stringResource(R.string.feedback_received),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
