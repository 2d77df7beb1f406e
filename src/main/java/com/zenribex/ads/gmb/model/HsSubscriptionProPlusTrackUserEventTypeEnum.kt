/*
 * Lists tracked user event types, each read and written by Gson as the numeric string in its
 * annotation; no constant uses the codes 3 or 4.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionProPlusTrackUserEventTypeEnum {
    @SerializedName("1") PointOfSaleViewed,
    @SerializedName("2") ReportViewed,
    @SerializedName("5") PuppeteerPreviewsShown,
    @SerializedName("6") ImagizerPreviewsShown,
    @SerializedName("7") DefaultPreviewsShown,
    @SerializedName("8") PhotoArchiveUpsellViewed,
    @SerializedName("9") HowItWorksViewed,
    @SerializedName("10") FaqViewed
}
