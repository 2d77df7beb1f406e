/*
 * Lets the report screen receive either a subscription ad ID to load or a full subscription ad,
 * parcelled through an Intent extra.
 */
package com.zenribex.ads.subscriptionAd.report

import android.os.Parcelable
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd
import kotlinx.parcelize.Parcelize

sealed class ReportScreenData : Parcelable {

    @Parcelize
    data class SubscriptionID(val subscriptionAdID: Int) : ReportScreenData()

    @Parcelize
    data class SubscriptionAd(val subscriptionAd: HsSubscriptionAd) : ReportScreenData()
}
