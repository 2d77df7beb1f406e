/*
 * Lists the actions the pro pager can request, and each one carries an HsUtm through the abstract
 * utm property. Because the class is sealed, a when over its subclasses can be exhaustive. The
 * subclasses differ only in their payload: a URL, a video URL, a listing, or nothing beyond utm.
 */
package com.zenribex.pro.adapter

import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import com.zenribex.snap.api.model.HsPropertyAddressItem

sealed class ProPagerAction {
    /**
     * Every subclass must supply this, so a handler can read it without checking the subtype.
     */
    abstract val utm: HsUtm

    data class OpenRelativeAction(val url: String, override val utm: HsUtm) : ProPagerAction()
    data class OpenUrlAction(val url: String, override val utm: HsUtm) : ProPagerAction()
    data class OpenSubscriptionAds(override val utm: HsUtm) : ProPagerAction()
    data class OpenListingAds(val listing: HsPropertyAddressItem, override val utm: HsUtm) : ProPagerAction()
    data class OpenVideoAction(val videoUrl: String, override val utm: HsUtm) : ProPagerAction()
    data class OpenUniversity(override val utm: HsUtm) : ProPagerAction()
    data class OpenBrokerSuiteUrlAction(val url: String, override val utm: HsUtm) : ProPagerAction()
    data class InviteClients(override val utm: HsUtm) : ProPagerAction()
    data class OpenRequestReviews(override val utm: HsUtm) : ProPagerAction()
}
