/*
 * Lists the property categories, each tied to a string resource for its label; MY_LISTING and
 * LISTING share one label.
 */
package com.zenribex.profile.frontend.views

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class PropertyType(@StringRes val resId: Int) {
    MY_LISTING(R.string.listings),
    LISTING(R.string.listings),
    FAVORITE(R.string.favorites),
    RECENTLY_VIEWED(R.string.recently_viewed),
    SNAP(R.string.snaps)
}
