package com.zenribex.profile.frontend.views

import com.zenribex.user.api.model.HsUserDetailsDelegate

/**
 * Defines the view state for the visible contact info.
 */
data class ProfileContactVisible(
        val delegate: HsUserDetailsDelegate,
        val showUserContact: Boolean,
        val showAgentContact: Boolean,
        val isConsumer: Boolean
) : ProfileContactViewState()
