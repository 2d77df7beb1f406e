/*
 * Turns a successful search-criteria result into a map move that fits the criteria's bounding box,
 * jumping there without animation.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.MoveLocation
import com.zenribex.network.core.ApiResult

internal object SearchCriteriaMoveMapper : (ApiResult.Success<*>) -> MoveMapEvent {

    /**
     * The data is cast rather than checked, so a success of another type throws
     * ClassCastException.
     */
    override fun invoke(
        it: ApiResult.Success<*>
    ) = MoveMapEvent(
        MoveLocation.Bounds(
            bounds = (it.data as SearchCriteria)
                .boundingBox
                .toLatLngBounds(),
            animate = false
        )
    )
}
