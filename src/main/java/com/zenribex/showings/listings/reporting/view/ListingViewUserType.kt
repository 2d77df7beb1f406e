/*
 * Viewer categories for the views graph, each pairing a display title with the color used for its
 * series.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R

/**
 * Each value supplies its title through ResTitled and a separate color resource.
 */
enum class ListingViewUserType(@StringRes override val titleRes: Int, @ColorRes val colorRes: Int) : ResTitled {
    Agent(
        titleRes = R.string.agent_views,
        colorRes = R.color.accent_300
    ),
    Consumer(
        titleRes = R.string.consumer_views,
        colorRes = R.color.accent_400
    )
}
