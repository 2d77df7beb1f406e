/*
 * Open, serializable base holding an entity's type, numeric ID and GUID, each nullable and read
 * from JSON.
 */
package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class HsEntityItem(
    @SerializedName("EntityType")
    val entityType: Byte?,
    @SerializedName("EntityID")
    val entityId: Long?,
    @SerializedName("EntityGuid")
    val entityGuid: String?
) : Serializable
