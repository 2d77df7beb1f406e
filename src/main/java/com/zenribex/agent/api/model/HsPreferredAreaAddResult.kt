/*
 * Holds a preferred-area add result, read from JSON and parcelable, as a numeric error code plus
 * text.
 */
package com.zenribex.agent.api.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HsPreferredAreaAddResult(
    @SerializedName("ErrorCode") val errorCode: Int,
    @SerializedName("ErrorText") val errorText: String
) : Parcelable {

    enum class ErrorCode(val code: Int) {
        Success(0),
        UnknownError(1),
        TooManyAreas(2),
        DuplicateArea(3)
    }

    /**
     * Only the code decides; errorText is ignored.
     */
    fun isSuccess(): Boolean = errorCode == ErrorCode.Success.code
}
