/*
 * Story creation response carrying error code, error text and the returned story; isSuccess is
 * true only for error code 0.
 */
package com.zenribex.stories.api

import com.google.gson.annotations.SerializedName
import com.zenribex.stories.HsStory

data class HsStoryCreateResult(
    @SerializedName("ErrorCode")
    val errorCode: Int,

    @SerializedName("ErrorText")
    val errorText: String,

    @SerializedName("Data")
    val data: HsStory
) {
    val isSuccess: Boolean
        get() = errorCode == 0
}
