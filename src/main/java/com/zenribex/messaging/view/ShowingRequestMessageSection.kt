/*
 * Renders a showing-request chat message as an Android View that hosts Compose content. Callers
 * pass a message item to setModel, which copies it into Compose state, and Content then draws the
 * approval list and the action buttons from that state. The text colour is pushed down through
 * LocalTextStyle, so nested text picks it up without extra parameters. The approve and decline
 * handlers are settable properties, and each is called with the current item when its button is
 * clicked.
 */
package com.zenribex.messaging.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.Body1
import com.zenribex.backendmodels.showings.WellKnownHostReservationApprovalStatus
import com.zenribex.messaging.model.ButtonState
import com.zenribex.messaging.model.HsConversationMessageShowingRequestItem
import com.zenribex.messaging.model.Participant
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import unnamed.PrimaryButton

class ShowingRequestMessageSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Stays null until setModel runs, and while it is null Content draws nothing.
     */
    private var item by mutableStateOf<HsConversationMessageShowingRequestItem?>(null)
    private var textColor by mutableStateOf(Color.Black)
    /**
     * Kept apart from item so that a null participants list on the item becomes an empty list
     * here. Other code in the module can read it, but only setModel writes it.
     */
    internal var participants by mutableStateOf(listOf<Participant>())
        private set
    internal var state by mutableStateOf<ButtonState>(ButtonState.None)
        private set
    /**
     * The handlers are held in Compose state, so replacing one after composition recomposes with
     * the new lambda. The default handler does nothing.
     */
    var approveClick: (HsConversationMessageShowingRequestItem) -> Unit by mutableStateOf({ })
    var declineClick: (HsConversationMessageShowingRequestItem) -> Unit by mutableStateOf({ })

    @Composable
    override fun Content() {
        AppTheme {
            // The text below reads LocalTextStyle.current.color, so the colour chosen in setModel
            // reaches every Body1 in the section.
            CompositionLocalProvider(
                LocalTextStyle provides TextStyle(
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Light
                )
            ) {
                item?.let { item ->
                    ShowingMessageRequestSection(
                        item = item,
                        participants = participants,
                        buttonState = state,
                        onApproveClick = approveClick,
                        onDeclineClick = declineClick
                    )
                }
            }
        }
    }

    /**
     * This must be called before anything is shown. When isMe is true the text is white; when it
     * is false the text is black.
     */
    fun setModel(item: HsConversationMessageShowingRequestItem, isMe: Boolean) {
        textColor = if (isMe) Color.White else Color.Black
        this.item = item
        participants = item.participants ?: emptyList()
        state = item.state
    }
}

/**
 * A stateless body used by the view. It wraps the item-level callbacks into no-argument lambdas,
 * so the button section never needs the item itself.
 */
@Composable
internal fun ShowingMessageRequestSection(
    item: HsConversationMessageShowingRequestItem,
    participants: List<Participant>,
    buttonState: ButtonState,
    onApproveClick: (item: HsConversationMessageShowingRequestItem) -> Unit,
    onDeclineClick: (item: HsConversationMessageShowingRequestItem) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and rows are skipped entirely for an empty list. A non-empty list whose
        // entries all have status None still shows the header, but with no rows.
        if (participants.isNotEmpty()) {
            ApprovalsSection(participants)
        }

       Spacer(modifier = Modifier.height(4.dp))

        ShowingsActionSection(buttonState,
            { onApproveClick(item) },
            { onDeclineClick(item) }
        )
    }
}

@Composable
private fun ApprovalsSection(
    participants: List<Participant>,
) {
    Column {
        Body1(stringResource(R.string.approvals_required), color = LocalTextStyle.current.color)
        Spacer(modifier = Modifier.height(4.dp))
        // Participants with status None are dropped here, so the None branch below is never
        // reached. For example, statuses [Pending, None, Approved] yield two rows.
        for (p in participants.filter { it.approvalStatus != WellKnownHostReservationApprovalStatus.None }) {
            Row(
                modifier = Modifier.padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Pending, Ignored and Upcoming share the pending icon. Any other status draws no
                // icon, but the row still shows the name.
                when (p.approvalStatus) {
                    WellKnownHostReservationApprovalStatus.None -> {}
                    WellKnownHostReservationApprovalStatus.Pending ->
                        Image(painter = painterResource(R.drawable.ic_pending), contentDescription = null)
                    WellKnownHostReservationApprovalStatus.Approved ->
                        Image(painter = painterResource(R.drawable.ic_approved), contentDescription = null)
                    WellKnownHostReservationApprovalStatus.Denied ->
                        Image(painter = painterResource(R.drawable.ic_decline), contentDescription = null)
                    WellKnownHostReservationApprovalStatus.Ignored ->
                        Image(painter = painterResource(R.drawable.ic_pending), contentDescription = null)
                    WellKnownHostReservationApprovalStatus.Upcoming ->
                        Image(painter = painterResource(R.drawable.ic_pending), contentDescription = null)
                    else -> {}
                }
                Spacer(modifier = Modifier.width(4.dp))
                // Falls back to the owner/occupant string when the participant has no entity or
                // the entity's display is null.
                Body1(
                    text = p.entity?.display ?: stringResource(R.string.owner_occupant),
                    color = LocalTextStyle.current.color
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

@Composable
private fun ShowingsActionSection(
    buttonState: ButtonState,
    onApproveClick: () -> Unit,
    onDeclineClick: () -> Unit,
) {
    // This when is used as an expression, so it must cover every ButtonState. None returns before
    // any layout and draws no buttons. ApproveDisabled still shows both buttons, but disabled.
    val isVisible = when (buttonState) {
        ButtonState.None -> return
        ButtonState.Approve -> true
        ButtonState.ApproveDisabled -> false
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both buttons share the same enabled flag, so they are always enabled or disabled
        // together.
        PrimaryButton(
            text = stringResource(R.string.approve),
            enabled = isVisible,
            onClick = onApproveClick
        )
        PrimaryButton(
            text = stringResource(R.string.decline),
            enabled = isVisible,
            onClick = onDeclineClick
        )
    }
}
