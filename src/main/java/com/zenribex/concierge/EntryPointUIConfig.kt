/*
 * Holds a subscription state and the optional UI containers that make up an entry point's
 * configuration.
 */
package com.zenribex.concierge

import com.zenribex.concierge.repository.ConciergeSubscriptionState

/**
 * The defaults are ERROR with every container null, so EntryPointUIConfig() with no arguments
 * gives an error state with no containers.
 */
data class EntryPointUIConfig(val subscription: ConciergeSubscriptionState = ConciergeSubscriptionState.ERROR,
                              val proTabContainer: ProTabContainer? = null,
                              val buttonsContainer: ButtonsContainer? = null,
                              val titleContainer: TitleContainer? = null,
                              val itemRowContainer: ItemRowContainer? = null,
                              val logoContainer: LogoContainer? = null,
                              val videoContainer: VideoContainer? = null)
