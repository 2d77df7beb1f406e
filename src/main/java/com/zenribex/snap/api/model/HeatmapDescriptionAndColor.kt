/*
 * Pairs a heatmap label with background and text color ints, the text color defaulting to white.
 */
package com.zenribex.snap.api.model

import android.graphics.Color
import androidx.annotation.ColorInt

data class HeatmapDescriptionAndColor(
    val description: String,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int = Color.WHITE
)
