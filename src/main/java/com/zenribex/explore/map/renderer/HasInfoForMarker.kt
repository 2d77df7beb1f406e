/*
 * An item with a map position and a numeric marker id.
 */
package com.zenribex.explore.map.renderer

import com.zenribex.snap.model.HasLatLng

interface HasInfoForMarker : HasLatLng{
    val markerId: Long
}
