/*
 * Gson model for the owner story-group listing response, mapping the Data, ErrorText and ErrorCode
 * JSON keys.
 */
package com.zenribex.stories.api

import com.google.gson.annotations.SerializedName

data class HsStoryGroupListByOwnerResult(
    @SerializedName("Data")
    val data: List<HsStoryGroup>,
    @SerializedName("ErrorText")
    val errorText: String,
    @SerializedName("ErrorCode")
    val errorCode: HsStoryListResultErrorCodeEnum
)
