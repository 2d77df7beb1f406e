/*
 * Who started an action, read by Gson from the codes 0 to 3; value repeats each code as an Int.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

enum class ActionInitiatorType(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    System(1),

    @SerializedName("2")
    Host(2),

    @SerializedName("3")
    Visitor(3),
}
