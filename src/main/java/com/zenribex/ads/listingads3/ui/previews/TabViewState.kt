/*
 * Describes one preview tab: a drawable and a colour resource, checked by annotations, plus the
 * platform type it stands for.
 */
package com.zenribex.ads.listingads3.ui.previews

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum

data class TabViewState(
        @DrawableRes val drawableResId: Int,
        @ColorRes val colorResId: Int,
        val platformType: HsListingAdPlatformTypeEnum)
