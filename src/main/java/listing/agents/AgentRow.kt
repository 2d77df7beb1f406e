/*
 * Renders one agent as a full-width entry: an icon, the agent's name, optional license, phone and
 * brokerage captions, and a wrapping set of status badges. Taps on the content go to onAgentClick
 * with the state's user id, entity id and entity type. Taps on the phone caption go to
 * onPhoneClick instead. All content comes from AgentRowViewState, and the only remembered value is
 * the phone caption's interaction source.
 */
package listing.agents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.zenribex.Caption1
import com.zenribex.CallOut
import com.zenribex.UserIcon
import com.zenribex.UserIconSize
import com.zenribex.badges.StatusBadge
import com.zenribex.badges.StatusBadgeViewState

/**
 * size affects only the user icon and defaults to Small.
 */
@Composable
fun AgentRow (
        state: AgentRowViewState,
        size: UserIconSize = UserIconSize.Small,
        onAgentClick: (userId: Int, activityid: Int, activitytype: Byte) -> Unit,
        onPhoneClick: (phone: String) -> Unit
) {
    Column (

        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The click handler sits on this inner Row, so the icon, text and badges all trigger
        // onAgentClick, with entityId passed as activityid and entityType as activitytype.
        Row (
            modifier = Modifier
                .clickable { onAgentClick(state.userId, state.entityId, state.entityType)},
            verticalAlignment = Alignment.CenterVertically

        ) {

            UserIcon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                state.imageUrl,
                state.agentName,
                iconSize = size
            )

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives this column whatever width remains after the icon and spacer, so
            // long text wraps instead of pushing past the row.
            Column(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                CallOut(state.agentName)

                state.licenseName?.let { Caption1(it) }

                // The shown text and the number handed to onPhoneClick can differ:
                // phoneNumberToCall is used when non-null, otherwise the displayed string itself
                // is passed.
                state.phoneNumberToDisplay?.let { phone ->
                    val phoneColor = MaterialTheme.colors.secondary
                    Caption1(
                        text = phone,
                        modifier = Modifier
                            .clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() }
                            ) { onPhoneClick(state.phoneNumberToCall ?: phone) },
                        color = phoneColor
                    )
                }

                state.brokerageName?.let { Caption1(it) }

                // Badges wrap onto new lines, 6dp apart along a line and 4dp between lines; an
                // empty badge list leaves only the vertical padding.
                FlowRow(

                    modifier = Modifier
                        .padding(vertical = 4.dp),
                    mainAxisSpacing = 6.dp,
                    crossAxisSpacing = 4.dp,

                    ) {

                    // Each badge's label and colour resource ids are resolved during composition
                    // into a StatusBadgeViewState and drawn in list order.
                    state.userTypeBadges
                            .map {
                                StatusBadgeViewState(
                                        stringResource(it.labelRes),
                                        colorResource(it.colorRes)
                                )
                            }
                            .forEach { StatusBadge(it) }

                }
            }
        }
    }
}
