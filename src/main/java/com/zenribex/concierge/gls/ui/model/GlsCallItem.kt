/*
 * Call row holding display-ready strings and a color resource for the status dot.
 */
package com.zenribex.concierge.gls.ui.model

import androidx.annotation.ColorRes

data class GlsCallItem(
    val id: Long,
    val date: String,
    val phoneNumber: String,
    val duration: String,
    val time: String,
    @ColorRes val dotColor: Int
) : BaseGlsUiModel()
