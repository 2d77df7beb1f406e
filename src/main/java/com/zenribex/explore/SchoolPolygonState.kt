/*
 * A selected school marker yields a polygon for its item, and any other marker yields no polygon.
 * The paired search criteria are ignored.
 */
package com.zenribex.explore

import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.map.renderer.SchoolPolygonRenderer
import com.zenribex.explore.model.SelectedMarkerItem

internal val schoolPolygonState: (Pair<SelectedMarkerItem, SearchCriteria>) -> SchoolPolygonRenderer.State =
    { (item, _) ->
        if (item is SelectedMarkerItem.SchoolMarker) SchoolPolygonRenderer.State.Polygon(item.item)
        else SchoolPolygonRenderer.State.NoPolygon
    }
