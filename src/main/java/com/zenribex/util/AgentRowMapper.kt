package com.zenribex.util

import android.content.Context
import com.zenribex.listing.ui.AgentRowInfo
import listing.agents.AgentRowViewState

fun AgentRowInfo.toAgentRowViewState(context: Context): AgentRowViewState {
    return AgentRowViewState(
        userId = userId,
        entityId = entityId,
        entityType = entityType,
        agentName = agentName,
        phoneNumber = phone?.toFormattedString(context),
        phoneNumberDialer = phone?.toDialerNumber(),
        brokerageName = brokerageName,
        licenseName = licenseName,
        profileImageUrl = profileImageUrl,
        userTypeBadges = userTypeBadges
    )
}
