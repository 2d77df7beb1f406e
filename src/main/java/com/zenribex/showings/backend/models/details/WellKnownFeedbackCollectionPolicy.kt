/*
 * Lists feedback collection policies; None (0) and Disabled (3) are separate codes, each
 * serialized as its number string.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class WellKnownFeedbackCollectionPolicy(val value: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") Default(1),
    @SerializedName("2") Custom(2),
    @SerializedName("3") Disabled(3)
}
