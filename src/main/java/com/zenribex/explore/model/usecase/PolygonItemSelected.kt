/*
 * Wraps a HasListOfLatLngForPolygon item as an ExploreAction, with equality delegated to the item.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.model.HasListOfLatLngForPolygon

internal data class PolygonItemSelected(val item: HasListOfLatLngForPolygon) : ExploreAction()
