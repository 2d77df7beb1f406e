package com.zenribex.agent.api.model

import com.google.gson.annotations.SerializedName

/**
 * Parameters for a bookmark user event, serialized to JSON by Gson.
 */
data class HsBookmarkUserEventParams(
    @SerializedName("BrokerageID") val brokerageId: Int?
)
