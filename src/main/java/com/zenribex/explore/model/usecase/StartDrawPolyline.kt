/*
 * An ExploreAction carrying one LatLng; equal coordinates make equal actions.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLng

data class StartDrawPolyline(val latLng: LatLng): ExploreAction()
