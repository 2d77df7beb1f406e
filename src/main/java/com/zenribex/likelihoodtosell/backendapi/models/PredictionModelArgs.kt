/*
 * Identifies the entity for a prediction and serializes with PascalCase keys, unlike
 * GetConfigRequest's Kotlin-named fields.
 */
package com.zenribex.likelihoodtosell.backendapi.models

import com.google.gson.annotations.SerializedName
import com.zenribex.user.UserManager

data class PredictionModelArgs(
    @SerializedName("EntityId") val entityId: Long,
    @SerializedName("EntityType") val entityType: UserManager.EntityTypeEnum
)
