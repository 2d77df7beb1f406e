/*
 * A stateless singleton ExploreUiEvent that carries no data, so every emission is the same
 * instance.
 */
package com.zenribex.explore.model

object HeatmapButtonClicked : ExploreUiEvent()
