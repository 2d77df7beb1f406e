/*
 * Describes one map pin: drawable resource, position and optional title.
 */
package com.zenribex.profile.dealflow.models

import com.google.android.gms.maps.model.LatLng

data class MarkerData(
    val title: String? = null,
    val pinResId: Int,
    val position: LatLng,
)
