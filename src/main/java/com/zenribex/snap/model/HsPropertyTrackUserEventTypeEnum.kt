/*
 * Defines user events tracked on a property page, serialized by Gson as explicit numeric strings
 * grouped with gaps (0–2, 10–12, 21–24). The wire values are not ordinals, so adding constants
 * never shifts existing codes.
 */
package com.zenribex.snap.model

import com.google.gson.annotations.SerializedName

enum class HsPropertyTrackUserEventTypeEnum {
    @SerializedName("0") None,
    @SerializedName("1") PageViewed,
    @SerializedName("2") HowItWorksViewed,

    @SerializedName("10") MortgageHistoryViewed,
    @SerializedName("11") TaxHistoryViewed,
    @SerializedName("12") DeedHistoryViewed,

    @SerializedName("21") LikelihoodToListTooltipViewed,
    @SerializedName("22") LikelihoodToListVideoViewed,
    @SerializedName("23") LikelihoodToListKeyFactorTooltipViewed,
    @SerializedName("24") LikelihoodToListKeyFactorCardViewed
}
