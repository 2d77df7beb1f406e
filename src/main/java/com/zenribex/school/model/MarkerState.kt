/*
 * A map marker: one position paired with the bitmap icon drawn there.
 */
package com.zenribex.school.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

data class MarkerState(
    val coordinates: LatLng,
    val icon: BitmapDescriptor,
)
