package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

/**
 * HsShowingsErrorStatusType describes the error type if present.
 */
enum class HsShowingsErrorStatusType(val value: Int) {
    /**
     * Gson maps numeric JSON values through these names, and an unknown value becomes null.
     */
    @SerializedName("0")
    Success(0),

    @SerializedName("1")
    UnknownError(1),

    @SerializedName("2")
    UserError(2)
}
