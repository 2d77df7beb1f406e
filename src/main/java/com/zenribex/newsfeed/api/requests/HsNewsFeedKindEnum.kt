/*
 * Each newsfeed kind carries its source string; Gson writes Global as "0" and Concierge as "1".
 */
package com.zenribex.newsfeed.api.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class HsNewsFeedKindEnum(val source: String): Serializable {
    @SerializedName("0")
    Global("zenribex_newsfeed"),

    @SerializedName("1")
    Concierge("concierge_newsfeed")
}
