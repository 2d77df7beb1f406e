/*
 * Reasons for denying a request, each with a numeric code that Gson serializes through its
 * annotation.
 */
package com.zenribex.showings.backend.models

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

    /**
     * Other sits at 100, apart from the consecutive codes 0 to 3.
     */
    @SerializedName("100")
    Other(100)
}
