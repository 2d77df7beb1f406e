/*
 * Request body for the GmbLocations list calls: an entity's type byte and ID, plus a take value
 * sent with them.
 */
package com.zenribex.profile.backend.api

import com.google.gson.annotations.SerializedName

data class GmbLocationRequestBody (
    @SerializedName("entityType")
    val entityType: Byte,

    @SerializedName("entityID")
    val entityID: Int,

    @SerializedName("take")
    val take: Int
)
