/*
 * Gson request body that identifies one entity by its type byte and integer ID.
 */
package com.zenribex.profile.backend.api

import com.google.gson.annotations.SerializedName

data class EntityRequestBody(
    @SerializedName("entityType")
    val entityType: Byte,

    @SerializedName("entityID")
    val entityID: Int
)
