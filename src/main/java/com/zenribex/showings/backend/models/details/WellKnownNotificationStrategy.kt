/*
 * Lists notification strategies; Default is 0 and None is 1, each serialized by Gson as its number
 * string.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class WellKnownNotificationStrategy(val value: Int) {
    @SerializedName("0") Default(0),
    @SerializedName("1") None(1),
    @SerializedName("2") Smart(2),
    @SerializedName("3") SingleChannel(3)
}
