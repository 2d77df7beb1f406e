/*
 * Holds nullable agent profile fields for display, and implements AgentDetailsDelegate by
 * forwarding that interface's members to the supplied delegate.
 */
package com.zenribex.profile.frontend.models

import com.zenribex.agent.api.model.HsAgentOfficeItem
import com.zenribex.profile.frontend.models.delegates.AgentDetailsDelegate
import com.zenribex.user.model.Phone

/**
 * The private delegate is still a primary-constructor property, so it takes part in the generated
 * equals, hashCode, copy and toString while staying hidden from callers.
 */
data class UserAgentDetails(
    val mls: String?,
    val mlsId: Long?,
    val urlName: String?,
    val fullName: String?,
    val nickName: String?,
    val middleName: String?,
    val brokerage: String?,
    val tagLine: String?,
    val dealsClosed: Int?,
    val agentSince: Int?,
    val averageRating: Double?,
    val reviewCount: Int?,
    val status: Int?,
    val license: String?,
    val displayPhone: Phone?,
    val officeItem: HsAgentOfficeItem?,
    private val agentDetailsDelegate: AgentDetailsDelegate
) : AgentDetailsDelegate by agentDetailsDelegate
