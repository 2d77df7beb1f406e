package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

/**
 * Request body needed for confirming the selected location
 * for a concierge customer
 */
data class ConfirmLocationRequest(
    @SerializedName("conciergeID")
    val id: Int, //ID of the concierge subscription
    @SerializedName("url")
    val url: String //URL pertaining to the selected location
)
