/*
 * Story deletion response; isSuccess is true exactly when the error code is 0.
 */
package com.zenribex.stories.api

import com.google.gson.annotations.SerializedName

data class HsStoryDeleteResult(
    @SerializedName("ErrorCode")
    val errorCode: Int,

    @SerializedName("ErrorText")
    val errorText: String
) {
    val isSuccess: Boolean
        get() = errorCode == 0
}
