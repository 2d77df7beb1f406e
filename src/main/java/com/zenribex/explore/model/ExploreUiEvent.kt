package com.zenribex.explore.model

/**
 * Root of the explore screen's events; the singleton below carries a refresh with no data.
 */
sealed class ExploreUiEvent

object Refresh : ExploreUiEvent()
