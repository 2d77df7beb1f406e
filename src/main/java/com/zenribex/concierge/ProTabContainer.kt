/*
 * Holds one tab's title and subtitle resources, a new flag that defaults to false, a subtitle
 * colour that defaults to the shared pro tab colour, and its click action.
 */
package com.zenribex.concierge

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenribex.shared_res.R

data class ProTabContainer(
    @StringRes val proTabTitle: Int,
    @StringRes val proTabSubTitle: Int,
    val proTabIsNew: Boolean = false,
    @ColorRes val subtitleColor: Int = R.color.pro_tab_subtitle_color,
    val onProTabClick: () -> Unit
)
