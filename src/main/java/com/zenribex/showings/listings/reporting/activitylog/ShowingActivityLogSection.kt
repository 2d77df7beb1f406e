/*
 * Renders the activity log section of a showing report in Jetpack Compose. ActivityLogSection
 * wraps a loading, content or error state in a titled section. It shows a loading placeholder, the
 * log content, or, on error, the same content built from an empty list. Each row stacks a details
 * block (avatar, text lines, date and time) above a call-to-action area chosen by the row's action
 * type. Taps go upward through callbacks that carry either the row's reservation ID or its index
 * plus a ContactType, and nothing here holds state of its own.
 */
package com.zenribex.showings.listings.reporting.activitylog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.Body1
import com.zenribex.ButtonText
import com.zenribex.CallOut
import com.zenribex.UserIcon
import com.zenribex.theme.AppTheme
import com.zenribex.backendmodels.showings.ShowingActivityLogActionType
import com.zenribex.common.ZenribexSection
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.LceSection
import com.zenribex.core.HasMoreList
import com.zenribex.showings.listings.reporting.models.ActivityLogRowState
import com.zenribex.showings.listings.reporting.models.ActivityLogState
import com.zenribex.showings.listings.reporting.models.ContactType
import com.zenribex.showings.listings.reporting.view.ReportSectionLoadingContent
import com.zenribex.shared_res.R
import com.zenribex.util.stringResDataResource
import java.util.UUID

/**
 * Shared spacing values; DoublePadding and DividerHeight are internal rather than private, so
 * other files in this module can reuse them.
 */
private val DefaultPadding = 8.dp
internal val DoublePadding = 16.dp
private val UserIconSize = 56.dp
internal val DividerHeight = 24.dp
private val ImagePadding = 40.dp

@Composable
fun ActivityLogSection(
    state: Lce<ActivityLogState>,
    onSeeDetails: (showingID: UUID) -> Unit,
    onSeeFeedback: (showingID: UUID) -> Unit,
    onContact: (index: Int, type: ContactType) -> Unit,
    onViewMoreClicked: (String?) -> Unit,
    onViewLessClicked: () -> Unit
) {
    // LceSection picks one of the three lambdas from the state; the error branch deliberately
    // renders an empty log instead of an error message.
    ZenribexSection(title = stringResource(id = R.string.activity_log)) {
        // ActivityLogContent returns a composable that takes the state, so it is built with the
        // callbacks and then invoked immediately with the loaded activityLogState.
        LceSection(
            state = state,
            loading = { ReportSectionLoadingContent() },
            error = { EmptyActivityLog() }
        ) { activityLogState ->
            ActivityLogContent(
                onSeeDetails = onSeeDetails,
                onSeeFeedback = onSeeFeedback,
                onContact = onContact,
                onViewLessClicked = onViewLessClicked,
                onViewMoreClicked = onViewMoreClicked
            )(activityLogState)
        }
    }
}

@Composable
fun ActivityLogRow(
    data: ActivityLogRowState,
    onSeeDetails: (showingID: UUID) -> Unit,
    onSeeFeedback: (showingID: UUID) -> Unit,
    onContact: (index: Int, type: ContactType) -> Unit,
    index: Int
) {
    // The 8dp horizontal padding applies to both the details block and the CTA area, keeping them
    // aligned.
    Column(modifier = Modifier.padding(horizontal = DefaultPadding)) {
        ActivityDetailsRow(
            modifier = Modifier.padding(top = DoublePadding),
            state = data,
            activityLog = data.activityLog
        )
        // The phone comes from the row's user state, and only its null check matters to
        // CtaSection; index is passed through untouched so onContact can tell the parent which row
        // was tapped.
        CtaSection(
            ctaType = data.actionType,
            phone = data.userState.phone,
            index = index,
            reservationID = data.reservationID,
            onSeeDetails = onSeeDetails,
            onSeeFeedback = onSeeFeedback,
            onContact = onContact
        )
    }
}

/**
 * Shows the date and time range on one line, separated by a short vertical rule.
 */
@Composable
fun ShowingsDateTimeSection(modifier: Modifier = Modifier, date: String, timeRange: String) {
    // The caller's modifier is applied here and again on the inner Row; the Column adds 8dp of top
    // padding on its own.
    Column(modifier = modifier.padding(top = DefaultPadding)) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Body1(
                text = date,
                color = colorResource(id = R.color.gray_500)
            )
            // Width 1dp and height 24dp make this a vertical bar, with 16dp on each side, so about
            // 33dp separates the date from the time.
            Divider(
                modifier = Modifier
                    .padding(start = DoublePadding, end = DoublePadding)
                    .height(DividerHeight)
                    .width(1.dp),
                color = colorResource(R.color.line_separator_color),
                thickness = 1.dp
            )
            // Only the time range is limited to one line and ellipsized; the date text can wrap.
            Body1(
                text = timeRange,
                color = colorResource(id = R.color.gray_500),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Draws the row's action: a text button for details or feedback, a row of contact icons for
 * InitiateConversation, and nothing for any other type.
 */
@Composable
fun CtaSection(
    ctaType: ShowingActivityLogActionType,
    phone: String?,
    index: Int,
    reservationID: UUID,
    onSeeDetails: (showingID: UUID) -> Unit,
    onSeeFeedback: (showingID: UUID) -> Unit,
    onContact: (index: Int, type: ContactType) -> Unit
) {
    // Rows with no action get zero vertical padding so they add no blank space; every other type
    // gets 8dp above and below, even one that falls into the empty else branch.
    val padding = if (ctaType != ShowingActivityLogActionType.None) DefaultPadding else 0.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (ctaType) {
            ShowingActivityLogActionType.SeeDetails -> {
                ButtonText(
                    text = stringResource(id = R.string.see_details),
                    color = MaterialTheme.colors.secondary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .clickable { onSeeDetails(reservationID) }
                )
            }
            ShowingActivityLogActionType.ViewFeedBack -> {
                ButtonText(
                    text = stringResource(id = R.string.view_feedback),
                    color = MaterialTheme.colors.secondary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.clickable {
                        onSeeFeedback(reservationID)
                    }
                )
            }
            // The email and message icons are always shown; the phone icon is added only when a
            // phone number exists.
            ShowingActivityLogActionType.InitiateConversation -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Padding sits inside the clickable area, so each icon's 40dp padding also
                    // enlarges its tap target.
                    Image(
                        painter = painterResource(id = R.drawable.ic_email),
                        contentDescription = stringResource(id = R.string.email),
                        modifier = Modifier
                            .padding(end = ImagePadding)
                            .clickable { onContact(index, ContactType.Email) }
                    )
                    // Because the email icon ends with 40dp and this one starts with 40dp,
                    // adjacent icons sit 80dp apart. The same 80dp gap follows before the phone
                    // icon.
                    Image(
                        painter = painterResource(id = com.zenribex.R.drawable.ic_message),
                        contentDescription = stringResource(id = R.string.message),
                        modifier = Modifier
                            .padding(start = ImagePadding, end = ImagePadding)
                            .clickable { onContact(index, ContactType.Message) }
                    )
                    // When phone is null, the row ends at the message icon, whose trailing 40dp
                    // padding still remains.
                    if (phone != null) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_phone),
                            contentDescription = stringResource(id = R.string.email),
                            modifier = Modifier
                                .padding(start = ImagePadding)
                                .clickable { onContact(index, ContactType.Call) }
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

// Shown when the activity log can't be loaded: the log's own empty state.
@Composable
private fun EmptyActivityLog() = ActivityLogContent({}, {}, { _, _ -> }, {}, {})(ActivityLogState(HasMoreList(), false))

/**
 * Lays out the avatar beside the stacked text lines for a single log entry.
 */
@Composable
private fun ActivityDetailsRow(modifier: Modifier = Modifier, state: ActivityLogRowState, activityLog: String?) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val userState = state.userState
        // The avatar is skipped when there is neither an image URL nor non-blank initials, so the
        // text then starts at the row's left edge.
        if (userState.imageUrl != null || userState.initials.isNotBlank()) {
            UserIcon(
                modifier = Modifier.padding(end = DoublePadding),
                imageUrl = userState.imageUrl,
                initials = userState.initials,
                size = UserIconSize,
                fontSize = 16.sp
            )
        }
        // A null nameResData gives a null name, which ActivityLogUserInfoRow then leaves out.
        // Otherwise it is resolved to a string through stringResDataResource.
        ActivityLogUserInfoRow(
            modifier = Modifier.fillMaxWidth(),
            name = userState.nameResData?.stringResDataResource(),
            activityLog = activityLog,
            officeName = userState.officeName,
            date = state.date,
            timeRange = state.time
        )
    }
}

/**
 * Each text line here is optional except the date and time line.
 */
@Composable
private fun ActivityLogUserInfoRow(
    modifier: Modifier = Modifier,
    name: String?,
    activityLog: String?,
    officeName: String,
    date: String,
    timeRange: String
) {
    // The Column itself gets no modifier; the passed modifier (fillMaxWidth from the caller) is
    // applied to each text line instead.
    Column {
        // A null activity log is skipped, but an empty or blank string is still rendered.
        activityLog?.let {
            CallOut(
                modifier = modifier,
                text = it,
                color = colorResource(id = R.color.gray_500),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The name is skipped when it is null or blank, unlike the activity log text above.
        name?.takeIf { it.isNotBlank() }?.let {
            Body1(
                modifier = modifier,
                text = it,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // officeName is non-null, so only blankness decides whether this line appears.
        if (officeName.isNotBlank()) {
            Body1(
                modifier = modifier,
                text = officeName,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The date and time line always renders, even when both strings are empty.
        ShowingsDateTimeSection(date = date, timeRange = timeRange)
    }
}

@Preview
@Composable
private fun PreviewActivityLogPreview() {
    // The preview passes Lce.Loading, so only the loading placeholder is drawn, and the callbacks
    // are no-ops.
    AppTheme { ActivityLogSection(
        state = Lce.Loading,
        onSeeDetails = {},
        onSeeFeedback = {},
        onContact = {_, _ ->},
        onViewMoreClicked = {},
        onViewLessClicked = {}
    ) }
}
