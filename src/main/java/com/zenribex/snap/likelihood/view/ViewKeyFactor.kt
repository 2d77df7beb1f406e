/*
 * Holds a key factor's display title, subtitle and packed ARGB color.
 */
package com.zenribex.snap.likelihood.view

import androidx.annotation.ColorInt

data class ViewKeyFactor(
	val keyFactorTitle: String,
	val keyFactorSubtitle: String,
	@ColorInt val color: Int,
)
