/*
 * Maps a bounding-box area response to one action, chosen by whether the response carries an area
 * item with metadata.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.AreasGetPrimaryByBoundingBoxResponse

internal object BoundingBoxAreaToAction :
    Function1<AreasGetPrimaryByBoundingBoxResponse, ExploreAction> {
    override fun invoke(response: AreasGetPrimaryByBoundingBoxResponse): ExploreAction {
        val item = response.hsAreaItemWithMetadata
        // A null item yields the no-area action; otherwise the item's area and dynamic filters go
        // into the loaded action.
        return if (item == null) {
            NoBoundingBoxAreaFound
        } else {
            BoundingBoxAreaLoaded(
                area = item.area,
                dynamicFilters = item.dynamicFilters
            )
        }
    }
}
