package com.zenribex.profile.frontend.views

/**
 * Section is GONE
 */
object WhatsNewGone : WhatsNewViewState()
