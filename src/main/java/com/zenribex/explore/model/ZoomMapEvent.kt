package com.zenribex.explore.model

/**
 * Updates the map to have a new zoom level
 */
data class ZoomMapEvent(val newZoom: Int) : ExploreUiEvent()
