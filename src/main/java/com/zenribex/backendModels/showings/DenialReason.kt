/*
 * Denial reasons, codes 0 to 3 plus 100 for Other, read by Gson; value repeats each code.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

enum class DenialReason(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    TimeUnavailable(1),

    @SerializedName("2")
    NoLongerAcceptingOffers(2),

    @SerializedName("3")
    UnderContract(3),

    @SerializedName("100")
    Other(100),
}
