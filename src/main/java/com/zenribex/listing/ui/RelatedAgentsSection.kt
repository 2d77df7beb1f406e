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

class RelatedAgentsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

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
                isSendIconEnabled = enabled,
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
        val agentList = agents.map { agent ->
            val user = agent.agentUser
            val details = user.detailsAsAnAgent
            AgentRowInfo(
                userId = user.userID,
                entityId = user.entityID,
                entityType = user.entityType,
                agentName = details.displayName ?: user.displayName,
                company = details.brokerage,
                license = details.license,
                imageUrl = user.delegate().getImageUrl(ImageSize.MEDIUM),
                badges = agent.roles.map { role ->
                    BadgeRes(
                        stringRes = role.stringRes,
                        colorRes = role.colorRes,
                    )
                },
            )
        }

        val firstAgent = agentList.firstOrNull() ?: AgentRowInfo()
        val firstAgentName = agentList.firstOrNull()?.agentName ?: ""
        sectionState = RelatedAgentSectionViewState(
            selectedAgent = firstAgent,
            agentList = agentList,
            coListings = coListings,
            messageSectionState = MessagingTextFieldViewState(
                placeholder = context.getString(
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
        sectionState = sectionState.copy(
            messageSectionState = sectionState.messageSectionState.copy(
                isSendIconEnabled = isEnabled,
            ),
        )
    }

    @Composable
    override fun Content() {
        AppTheme {
            if (sectionState.agentList.isNotEmpty()) {
                RelatedAgentsSection(
                    viewState = sectionState,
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
