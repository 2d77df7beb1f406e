package com.zenribex.profile.frontend.views

import com.zenribex.messaging.model.HsConversationItem

/**
 * Defines the view state for the visible conversations.
 */
data class ProfileConversationsVisible(
        val viewSource: Int,
        val userId: Int,
        val firstName: String?,
        val items: List<HsConversationItem>,
        val userProfileUrl: String? = null
) : ProfileConversationsViewState()
