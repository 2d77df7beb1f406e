package com.zenribex.core.extensions

import android.content.Context

const val DENSITY_DEFAULT = 160 // dpi of 160 for mdpi 'Medium Density'

/**
 * Extension function for converting number of dp to pixel for specific android device
 */
fun Float.dpToPixel(context: Context?): Float {
    if (context == null) return 0.0f

    val densityDpi = context.resources.displayMetrics.densityDpi.toFloat()
    return (this * (densityDpi / DENSITY_DEFAULT))
}

/**
 * Extension function for converting pixel to number of dp for specific android device
 */
fun Float.pixelsToDp(context: Context?): Float {
    return if (context != null) {
        val densityDpi = context.resources.displayMetrics.densityDpi.toFloat()
        this / (densityDpi / DENSITY_DEFAULT)
    } else {
        0.0f
    }
}
