/*
 * Models each kind of page as one variant of a sealed class, so a `when` over ProPagerViewModel
 * can cover every case without an else branch. Each variant carries only the data its page needs.
 */
package com.zenribex.pro.adapter

import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import com.zenribex.snap.api.model.HsPropertyAddressItem

sealed class ProPagerViewModel {
    data class WelcomePage(val iconId: Int, val backgroundId: Int, val topText: String, val bottomText: String, val textColor: Int) : ProPagerViewModel()
    data class ActionPage(val imageUrl: String, val action: ProPagerAction, val utm: HsUtm) : ProPagerViewModel()
    /**
     * property is nullable, so code that shows this page must handle a listing with no address
     * item.
     */
    data class ListingAdsPage(val title: String, val subTitle: String, val description: String, val property: HsPropertyAddressItem?, val utm: HsUtm) : ProPagerViewModel()
    data class OpenUrlPage(val imageUrl: String, val url: String, val isRelative: Boolean, val utm: HsUtm) : ProPagerViewModel()
    data class OpenBrokerSuiteUrlPage(val imageUrl: String, val url: String, val isRelative: Boolean, val utm: HsUtm) : ProPagerViewModel()
    data class OpenVideoPlayer(val imageUrl: String, val videoUrl: String, val utm: HsUtm) : ProPagerViewModel()
    /**
     * Has the same fields as WelcomePage but is a separate type, so the two are told apart by
     * variant, not by data equality.
     */
    data class DashboardWelcomePage(val iconId: Int, val backgroundId: Int, val topText: String, val bottomText: String, val textColor: Int) : ProPagerViewModel()
    object EmptyPage : ProPagerViewModel()
}
