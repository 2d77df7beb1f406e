/*
 * Expresses a duration as an integer count of a CommonTimeUnit, serialized under the Quantity and
 * Unit keys.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.CommonTimeUnit

data class TimeDurationArgs(
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("Unit")
    val unit: CommonTimeUnit
)
