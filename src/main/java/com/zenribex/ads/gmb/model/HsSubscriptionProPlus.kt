/*
 * Serializable subscription result pairing an entity and location with an error code and text.
 * isSuccess is true only when errorCode equals SUCCESS, whatever errorText holds.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsEntity
import java.io.Serializable

public data class HsSubscriptionProPlus(
    @SerializedName("ID") val id: Int,
    @SerializedName("Entity") val entity: HsEntity,
    @SerializedName("Location") val location: HsGmbLocation,
    @SerializedName("ErrorCode") val errorCode: HsSubscriptionProPlusErrorCode,
    @SerializedName("ErrorText") val errorText: String,
) : Serializable {
    val isSuccess : Boolean
        get() = this.errorCode == HsSubscriptionProPlusErrorCode.SUCCESS
    }
