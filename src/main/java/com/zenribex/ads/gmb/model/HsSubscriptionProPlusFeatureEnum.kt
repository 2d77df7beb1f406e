/*
 * Lists the subscription features, each with a numeric type and short and long labels, and Gson
 * picks a constant by its code "0" to "10". JvmName and JvmMultifileClass put this file's
 * top-level constant into a Java facade class named HsSubscriptionProPlusFeature that other files
 * may also feed.
 */
@file:JvmName("HsSubscriptionProPlusFeature")
@file:JvmMultifileClass

package com.zenribex.ads.gmb.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

const val ENHANCED_CONSUMER_PROFILE_SOURCE = "Enhanced Consumer Profile"

@Parcelize
enum class HsSubscriptionProPlusFeatureEnum(val type: Int, val shortDescription: String, val longDescription: String) : Parcelable {
    @SerializedName("0") ALL(0, "All", "All"),
    @SerializedName("1") GOOGLE_PROFILE(1, "Google-Profile", "Google Profile"),
    @SerializedName("2") FLASHBACK_PHOTOS(2, "Flashback-Photos", "Flashback Photos"),
    @SerializedName("3") ENHANCED_ZENRIBEX_PROFILE(3, "Enhanced-Profile", "Enhanced Brightlot Profile"),
    @SerializedName("4") LISTING_LEAD_PAGES(4, "Lead-Pages", "Listing Lead Pages"),
    @SerializedName("5") WHO_VIEWED(5, "Who-Viewed", "Who's Viewed"),
    @SerializedName("6") PROPERTY_HEATMAPS_AND_FILTER(6, "Property-HeatMaps", "Heatmaps + Filters"),
    @SerializedName("7") ENHANCED_HOMEOWNER_INFO(7, "Enhanced-Homeowner", "Homeowner Info"),
    @SerializedName("8") REAL_ESTATE_WEBSITE(8, "Real-Estate-Website", "Real Estate Website"),
    @SerializedName("9") LIKELIHOOD_TO_SELL(9, "Likelihood-To-Sell", "Likelihood To Sell"),
    @SerializedName("10") GET_BOOSTED(10, "", "");
}
