/*
 * Maps the numeric feature codes "0" to "5" onto named concierge features, with Gson matching each
 * JSON value against a constant's @SerializedName.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergeFeatureEnum {
    @SerializedName("0") ALL,
    @SerializedName("1") NON_STOP_ADVERTISING,
    @SerializedName("2") AUTOMATED_LEAD_FOLLOW_UP,
    @SerializedName("3") CAMPAIGN_ANALYTICS,
    @SerializedName("4") CONCIERGE_DIFFERENCE,
    @SerializedName("5") ESTIMATED_OUTCOMES
}
