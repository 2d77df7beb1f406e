/*
 * Action that reports new map bounds and zoom as one ExploreAction value.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.map.MapBoundsZoom

internal data class BoundsUpdatedAction(
    val boundsZoom: MapBoundsZoom
) : ExploreAction()
