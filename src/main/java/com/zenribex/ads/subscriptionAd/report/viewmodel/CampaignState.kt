/*
 * Maps each campaign status to its display text and a color resource; Pending and Paused share the
 * yellow color.
 */
package com.zenribex.ads.subscriptionAd.report.viewmodel

import androidx.annotation.ColorRes
import com.zenribex.shared_res.R

enum class CampaignState(val text: String, @ColorRes val colorResId: Int) {

    Pending("Pending", R.color.pending_yellow),
    Paused("Paused", R.color.pending_yellow),
    Cancelled("Cancelled", R.color.ads_red),
    Active("Active", R.color.ads_green)
}
