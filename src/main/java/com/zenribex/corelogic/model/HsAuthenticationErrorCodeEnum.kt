/*
 * Gson maps the JSON codes "0" to "3" onto these constants; the contacts result treats only
 * SUCCESS as success.
 */
package com.zenribex.corelogic.model

import com.google.gson.annotations.SerializedName

enum class HsAuthenticationErrorCodeEnum {
    @SerializedName("0")
    SUCCESS,

    @SerializedName("1")
    AUTHENTICATE,

    @SerializedName("2")
    INVALID_TOKEN,

    @SerializedName("3")
    PASS_USER,
}
