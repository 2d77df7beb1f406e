package com.zenribex.profile.frontend.views

/**
 * Hidden state for the conversation view.
 */
object ProfileConversationsGone : ProfileConversationsViewState()
