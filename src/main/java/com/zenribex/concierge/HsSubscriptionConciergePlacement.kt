/*
 * Holds a placement's name, description and URL, each read by Gson from its own JSON key.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class HsSubscriptionConciergePlacement(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("URL")
    val url: String,
)
