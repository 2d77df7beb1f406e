/*
 * Pairs a font's display name with its font resource ID.
 */
package com.zenribex.snap.stories.views.addtext

import androidx.annotation.FontRes

data class TextFontData(
    val name: String,
    @FontRes val fontResource: Int
)
