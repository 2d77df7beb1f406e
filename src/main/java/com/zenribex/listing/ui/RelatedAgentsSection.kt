/*
 * Bridges a view-based screen into Compose to show a listing's related agents, a message field and
 * any co-listing offices. The host calls setStateFromListingDelegate, which maps each related
 * agent into a row model and stores everything in one Compose state object. Content reads that
 * state and passes it, with the callback properties, to the stateless RelatedAgentsSection
 * composable. The default onAgentToggle and onMessageTextChange write back into the same state, so
 * a replacement callback that skips this leaves selection or text unchanged on screen. Nothing is
 * drawn until at least one agent has been set.
 */
package com.zenribex.listing.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.MessagingTextFieldViewState
import com.zenribex.core.api.ImageSize
import com.zenribex.snap.api.model.HsListingRelatedAgent
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.relatedAgent.CoListingInfo
import com.zenribex.theme.AppTheme
import listing.agents.BadgeRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.AppTextButton
import com.zenribex.Caption1
import com.zenribex.MessagingTextField
import com.zenribex.common.AppDivider
import com.zenribex.shared_res.R

class RelatedAgentsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Held in mutableStateOf so each reassignment recomposes Content; every update replaces the
     * whole value (a copy or a new instance) rather than mutating it.
     */
    private var sectionState by mutableStateOf(RelatedAgentSectionViewState())

    /** Called when an agent is clicked. */
    var onAgentClick: (userId: Int, entityId: Int, entityType: Byte) -> Unit = { _, _, _ -> }

    /** Makes the toggled agent the selected one. */
    var onAgentToggle: (AgentRowInfo) -> Unit = { agent ->
        sectionState = sectionState.copy(selectedAgent = agent)
    }

    /** Called when the send button is clicked */
    var onSendClick: (agent: AgentRowInfo, messageState: MessagingTextFieldViewState) -> Unit =
        { _, _ -> }

    /** Called when message text changes */
    var onMessageTextChange: (text: String, isSendIconEnabled: Boolean) -> Unit = { text, enabled ->
        sectionState = sectionState.copy(
            messageSectionState = sectionState.messageSectionState.copy(
                messageText = text,
                isEnabled = enabled,
            ),
        )
    }

    /** Called when a co-listing is clicked */
    var onCoListingClick: (property: HsPropertyAddressItem) -> Unit = {}

    /**
     * Sets state from listing delegate types.
     */
    fun setStateFromListingDelegate(
        agents: List<HsListingRelatedAgent>,
        coListings: List<CoListingInfo>,
    ) {
        // Each related agent becomes an AgentRowInfo. The name uses the agent-details display name
        // when it is non-null and otherwise the user's display name. Each role becomes one badge.
        val agentList = agents.map { agent ->
            val user = agent.agentUser
            val details = user.detailsAsAnAgent
            AgentRowInfo(
                userId = user.userID,
                entityId = user.entityID,
                entityType = user.entityType,
                agentName = details.displayName ?: user.displayName,
                brokerageName = details.brokerage,
                licenseName = details.license,
                profileImageUrl = user.delegate().getImageUrl(ImageSize.MEDIUM),
                userTypeBadges = agent.roles.map { role ->
                    BadgeRes(
                        labelRes = role.stringRes,
                        colorRes = role.colorRes,
                    )
                },
            )
        }

        // With an empty agent list, the selection falls back to a default AgentRowInfo and the
        // placeholder is formatted with an empty name; Content then renders nothing.
        val firstAgent = agentList.firstOrNull() ?: AgentRowInfo()
        val firstAgentName = agentList.firstOrNull()?.agentName ?: ""
        // The state is rebuilt from scratch, so any typed message text, enabled flag and previous
        // selection are dropped on every call, and the first agent becomes selected.
        sectionState = RelatedAgentSectionViewState(
            selectedAgent = firstAgent,
            agentList = agentList,
            coListings = coListings,
            messageSectionState = MessagingTextFieldViewState(
                placeholderText = context.getString(
                    com.zenribex.shared_res.R.string.agent_messaging_place_holder,
                    firstAgentName,
                ),
            ),
        )
    }

    /**
     * Sets whether the send icon is enabled.
     */
    fun setIsSendIconEnabled(isEnabled: Boolean) {
        // Changes only the enabled flag; message text and placeholder are kept.
        sectionState = sectionState.copy(
            messageSectionState = sectionState.messageSectionState.copy(
                isEnabled = isEnabled,
            ),
        )
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Keeps the section empty until agents exist, for example before
            // setStateFromListingDelegate runs or after it receives an empty list.
            if (sectionState.agentList.isNotEmpty()) {
                // The send lambda reads sectionState when clicked, so it passes the agent selected
                // and the text typed at that moment.
                RelatedAgentsSection(
                    state = sectionState,
                    onAgentToggle = onAgentToggle,
                    onAgentClick = onAgentClick,
                    onSendClick = { onSendClick(sectionState.selectedAgent, sectionState.messageSectionState) },
                    onMessageTextChange = onMessageTextChange,
                    onCoListingClick = onCoListingClick,
                )
            }
        }
    }
}

/**
 * Renders purely from state and reports events through callbacks. A toggled agent or edited text
 * appears only after the caller updates state and recomposes.
 */
@Composable
fun RelatedAgentsSection(
    state: RelatedAgentSectionViewState,
    onAgentToggle: (AgentRowInfo) -> Unit,
    onAgentClick: (agentId: Int, mlsId: Int, mlsType: Byte) -> Unit,
    onSendClick: () -> Unit,
    onMessageTextChange: (String, Boolean) -> Unit,
    onCoListingClick: (HsPropertyAddressItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The final argument is an empty lambda, so whatever event AgentListView reports
            // through it has no effect here.
            AgentListView(state.selectedAgent, state.agentList, onAgentToggle, onAgentClick, {})
            MessagingTextField(
                state.messageSectionState,
                onMessageTextChange,
                onSendClick
            )
        }
        // The divider, caption and one button per co-listing appear only when there is at least
        // one co-listing. Each button is labelled with the office name and hands that co-listing's
        // property to onCoListingClick.
        if (state.coListings.isNotEmpty()) {
            AppDivider(modifier = Modifier.padding(top = 12.dp))
            Caption1(
                text = stringResource(R.string.also_listed_by),
                modifier = Modifier.padding(vertical = 8.dp)
            )
            state.coListings.forEach { coListing ->
                AppTextButton(
                    coListing.officeName,
                    buttonAction = { onCoListingClick(coListing.property) },
                    modifier = Modifier.padding(bottom = 8.dp),
                )
            }
        }
    }

}
