/*
 * Activity log action codes 0 to 3, mapped by Gson through each annotation, with value holding the
 * same number as an Int.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

enum class ActivityLogActionType(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    SeeDetails(1),

    @SerializedName("2")
    ViewFeedBack(2),

    @SerializedName("3")
    InitiateConversation(3),
}
