/*
 * Maps each contact method to and from its Gson serialized name, "0" through "3".
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName

enum class HsContactMethodEnum() {
    @SerializedName("0")
    Unknown,
    @SerializedName("1")
    Email,
    @SerializedName("2")
    PhoneCall,
    @SerializedName("3")
    PhoneText
}
