package com.zenribex.explore.model

/**
 * Handle clicks from the toolbar
 */
object ToolbarButtonClicked : ExploreUiEvent()
