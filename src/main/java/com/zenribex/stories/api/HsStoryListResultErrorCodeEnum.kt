/*
 * Gson maps the ErrorCode values "0", "1" and "2" to these constants, in declaration order.
 */
package com.zenribex.stories.api

import com.google.gson.annotations.SerializedName

enum class HsStoryListResultErrorCodeEnum{
    @SerializedName("0")
    Success,
    @SerializedName("1")
    UnknownError,
    @SerializedName("2")
    Unauthorized
}
