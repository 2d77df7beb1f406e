/*
 * One map polygon: its vertex list plus stroke and fill as ColorInt values.
 */
package com.zenribex.school.model

import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.LatLng

data class MapPolygon(
    val coordinates: List<LatLng>,
    @ColorInt
    val strokeColor: Int,
    @ColorInt
    val fillColor: Int,
)
