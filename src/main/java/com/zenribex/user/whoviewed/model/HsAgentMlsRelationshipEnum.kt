/*
 * Gson reads and writes these market relationships as "1" and "2".
 */
package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName

enum class HsAgentMlsRelationshipEnum {
    @SerializedName("1")
    InMarket,

    @SerializedName("2")
    OutOfMarket;
}
