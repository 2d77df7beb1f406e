package com.zenribex.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.AppTextButton
import com.zenribex.Caption1
import com.zenribex.MessagingTextField
import com.zenribex.common.AppDivider
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem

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
            AgentListView(state.selectedAgent, state.agentList, onAgentToggle, onAgentClick, {})
            MessagingTextField(
                state.messageSectionState,
                onMessageTextChange,
                onSendClick
            )
        }
        if (state.coListings.isNotEmpty()) {
            AppDivider(modifier = Modifier.padding(top = 12.dp))
            Caption1(
                text = stringResource(R.string.also_listed_by),
                modifier = Modifier.padding(vertical = 8.dp)
            )
            state.coListings.forEach { coListing ->
                AppTextButton(
                    coListing.officeName,
                    onClick = { onCoListingClick(coListing.property) },
                    modifier = Modifier.padding(bottom = 8.dp),
                )
            }
        }
    }

}
