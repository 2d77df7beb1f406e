package com.zenribex.listing.ui

import com.zenribex.user.api.model.HsEntity
import com.zenribex.user.model.Phone
import listing.agents.BadgeRes

/**
 * Display data for a single agent row.
 */
data class AgentRowInfo(
    val userEntity: HsEntity = HsEntity(),
    val userId: Int = 0,
    val entityId: Int = 1,
    val entityType: Byte = 1,
    val agentName: String = "",
    val phone: Phone? = null,
    val brokerageName: String? = null,
    val licenseName: String? = null,
    val profileImageUrl: String? = null,
    val brandImageUrl: String? = null,
    val userTypeBadges: List<BadgeRes> = emptyList(),
    val canMessage: Boolean = true
)
