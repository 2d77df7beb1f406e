package com.zenribex.profile.frontend.views

/**
 * Section is LOCKED
 */
object WhatsNewLocked : WhatsNewViewState()
