/*
 * Gson maps each error constant to and from its numeric string code.
 */
package com.zenribex.backend.service

import com.google.gson.annotations.SerializedName

enum class HsReviewRequestErrorEnum {
    @SerializedName("0")
    None,
    @SerializedName("1")
    UnknownUser,
    @SerializedName("2")
    UnknownRecipient
}
