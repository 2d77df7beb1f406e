/*
 * Renders agents as a vertical list of radio-button rows, each wrapping an AgentRow and followed
 * by a divider. Selection is not stored here: the caller passes selectedAgent and updates it
 * through onAgentToggle, while agent and phone clicks pass straight through to AgentRow.
 */
package com.zenribex.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext

import com.zenribex.RadioButtonRow
import com.zenribex.common.AppDivider
import com.zenribex.util.toAgentRowViewState
import listing.agents.AgentRow

@Composable
fun AgentListView(
    selectedAgent: AgentRowInfo,
    agentList: List<AgentRowInfo>,
    onAgentToggle: (AgentRowInfo) -> Unit,
    onAgentClick: (Int, Int, Byte) -> Unit,
    onPhoneClick: (String) -> Unit,
) {
    // Read once per composition and handed to toAgentRowViewState to build each row's display
    // state.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A row counts as selected when it is == to selectedAgent, so equal entries all show as
        // selected; an empty list renders nothing.
        agentList.forEach { agent ->
            RadioButtonRow(
                selected = selectedAgent == agent,
                isEnabled = true,
                onClick = { onAgentToggle(agent) },
            ) {
                AgentRow(
                    state = agent.toAgentRowViewState(context),
                    onAgentClick = onAgentClick,
                    onPhoneClick = onPhoneClick,

                )
            }
            // Added after every row, including the last.
            AppDivider()
        }
    }
}
