/*
 * Gson maps this showing state by the text of its numeric code, not by its name.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

enum class ShowingState(val value: Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    AcceptingRequests(1)
}
