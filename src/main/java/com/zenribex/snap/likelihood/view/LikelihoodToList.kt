/*
 * Defines three likelihood levels, each pairing a string resource for its description with a color
 * resource used to display that level.
 */
package com.zenribex.snap.likelihood.view

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class LikelihoodToList(
    @StringRes override val descriptionRes: Int,
    @ColorRes val color: Int,
) : ResDescribable {
    LeastLikely(R.string.least_likely, R.color.least_likely_to_list),
    Likely(R.string.likely, R.color.likely_to_list),
    MostLikely(R.string.most_likely, R.color.most_likely_to_list)
}
