package com.zenribex.profile.frontend.views

/**
 * Loading state for the conversation view.
 */
object ProfileConversationsLoading : ProfileConversationsViewState()
