/*
 * Gson maps the JSON values "0" to "3" onto these kinds; every kind except None marks a result as
 * needing authentication.
 */
package com.zenribex.corelogic.model

import com.google.gson.annotations.SerializedName

enum class HsAuthenticationTypeEnum {
    @SerializedName("0")
    None,

    @SerializedName("1")
    Url,

    @SerializedName("2")
    UserNamePassword,

    @SerializedName("3")
    Password,
}
