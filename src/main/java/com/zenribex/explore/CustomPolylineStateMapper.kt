/*
 * Maps the custom drawn points to the polyline layer state.
 */
package com.zenribex.explore

import com.google.android.gms.maps.model.LatLng
import com.zenribex.explore.map.renderer.CustomPolylineRenderer
import com.zenribex.explore.model.ExploreUiData
internal object CustomPolylineStateMapper :
    (ExploreUiData) -> CustomPolylineRenderer.State {
    /**
     * A null or empty point list yields Clear rather than an empty Points, so Points always
     * carries at least one point.
     */
    override fun invoke(exploreUiData: ExploreUiData): CustomPolylineRenderer.State =
        exploreUiData.customPoints
            .takeUnless(List<LatLng>?::isNullOrEmpty)
            ?.let { customPoints ->
                CustomPolylineRenderer.State.Points(customPoints)
            }
            ?: CustomPolylineRenderer.State.Clear
}
