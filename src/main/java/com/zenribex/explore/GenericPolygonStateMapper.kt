/*
 * Wraps the single optional polygon item into a one-element polygon state, or NoPolygon when it is
 * null.
 */
package com.zenribex.explore

import com.zenribex.explore.map.renderer.PolygonRenderer
import com.zenribex.explore.model.ExploreUiData
internal object GenericPolygonStateMapper : (ExploreUiData) -> PolygonRenderer.State {
    override fun invoke(it: ExploreUiData) =
        it.polygonItem?.run { PolygonRenderer.State.Polygon(listOf(this)) }
            ?: PolygonRenderer.State.NoPolygon
}
