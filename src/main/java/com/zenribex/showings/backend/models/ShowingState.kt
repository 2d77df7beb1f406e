/*
 * Gson maps these constants to and from the names "0" and "1".
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

enum class ShowingState(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    AcceptingRequests(1),
}
