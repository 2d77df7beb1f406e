/*
 * Bundles title and subtitle text ids, a subtitle color that defaults to black, an optional button
 * label and an optional click action.
 */
package com.zenribex.concierge

import com.zenribex.shared_res.R

data class TitleContainer(
    val titleText: Int? = null,
    val subtitleText: Int,
    val subtitleTextColor: Int = R.color.Black,
    val subtitleButtonText: Int? = null,
    val onClick: (() -> Unit)? = null
)
