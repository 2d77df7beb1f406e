/*
 * Kinds of location activity, each decoded by Gson from the number in its SerializedName; state
 * repeats that number, so OTHER is both "99" and 99.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsLocationActivityType(val state: Int) {
    @SerializedName("0")
    UNKNOWN(0),

    @SerializedName("1")
    PHOTO(1),

    @SerializedName("2")
    VIDEO(2),

    @SerializedName("3")
    LOCAL_POST(3),

    @SerializedName("4")
    REVIEW(4),

    @SerializedName("99")
    OTHER(99),
}
