/*
 * Maps numeric error codes such as 200 or 404 in a location result to named outcomes, matched by
 * Gson through each SerializedName.
 */
package com.zenribex.profile.backend.api

import com.google.gson.annotations.SerializedName

enum class HSGmbLocationResultErrorCodeEnum {
    @SerializedName("200")
    Success,
    @SerializedName("204")
    NoContent,
    @SerializedName("401")
    Unauthorized,
    @SerializedName("403")
    Forbidden,
    @SerializedName("404")
    NotFound,
    @SerializedName("500")
    UnknownError
}
