/*
 * Response payload of getForEntity, read by Gson from capitalized JSON keys: an optional
 * subscription status, an optional location, an error code and an error text.
 */
package com.zenribex.profile.backend.api

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.gmb.model.HsGmbLocation
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusStateEnum

data class HSGmbLocationResultWithData(
    @SerializedName("Status")
    val status: HsSubscriptionProPlusStateEnum?,

    @SerializedName("Data")
    val data: HsGmbLocation?,

    @SerializedName("ErrorCode")
    val errorCode: HSGmbLocationResultErrorCodeEnum,

    @SerializedName("ErrorText")
    val errorText: String
)
