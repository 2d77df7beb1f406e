/*
 * Carries one LatLng as an ExploreAction, compared by coordinate value through data-class
 * equality.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLng

internal data class NewPolylinePoint(val latLng: LatLng) : ExploreAction()
