/*
 * Holds a location confirmation reply read from the JSON keys ErrorCode and ErrorText, and can be
 * passed between Android components as a Parcelable.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsSubscriptionProPlusConfirmLocationResult(
    @SerializedName("ErrorCode")
    val errorCode: HsSubscriptionProPlusConfirmLocationErrorCode,
    @SerializedName("ErrorText")
    val errorText: String
) : Parcelable
