package com.zenribex.agent.api.model

import com.google.gson.annotations.SerializedName

/**
 * Bookmark user event types, serialized as their integer values.
 */
enum class HsBookmarkUserEventTypeEnum {
    @SerializedName("1")
    BrokerSuiteBookmarkClicked,
}
