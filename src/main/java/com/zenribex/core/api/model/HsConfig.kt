/*
 * Holds the server configuration that Gson maps from the JSON keys "UserStats", "Pusher", "Stripe"
 * and "RootURLs".
 */
package com.zenribex.core.api.model

import com.google.gson.annotations.SerializedName

data class HsConfig(
        @SerializedName("UserStats")
        val userStats: HsUserStats,
        @SerializedName("Pusher")
        val pusher: HsPusherConfig,
        @SerializedName("Stripe")
        val stripe: HsStripeConfig,
        @SerializedName("RootURLs")
        val rootURLs: Config2Roots
) {
    /**
     * Declared outside the constructor, so it is left out of the generated equals, hashCode, copy
     * and toString.
     */
    var hsConfigPrimaryKey: Int = 0
}
