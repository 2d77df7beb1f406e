/*
 * Defines showing error codes that Gson reads as quoted numbers, "0" to "5". These numbers differ
 * from HsShowingConfigErrorCode, where 3 is UserNotPro rather than NotFound.
 */
package com.zenribex.showings.backend.models.config

import com.google.gson.annotations.SerializedName

enum class HsShowingErrorCode(val value: Int) {
    @SerializedName("0")
    Success(0),
    @SerializedName("1")
    UnknownError(1),
    @SerializedName("2")
    Unauthorized(2),
    @SerializedName("3")
    NotFound(3),
    @SerializedName("4")
    InvalidParameters(4),
    @SerializedName("5")
    NoContent(5)
}
