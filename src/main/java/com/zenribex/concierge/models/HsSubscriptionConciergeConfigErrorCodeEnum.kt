/*
 * Maps the serialized code "0" to Success when Gson deserializes it.
 */
package com.zenribex.concierge.models

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergeConfigErrorCodeEnum(val value: Int) {

    @SerializedName("0")
    Success(0);

}
