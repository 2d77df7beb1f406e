package com.zenribex.video.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.user.UserManager
import kotlinx.parcelize.Parcelize

/** The entity (user, listing, property, ...) that a story or video belongs to. */
@Parcelize
data class HsEntityId(
    @SerializedName("EntityType")
    val entityType: UserManager.EntityTypeEnum,

    @SerializedName("EntityID")
    val entityId: Long
) : Parcelable {
    constructor(entityType: UserManager.EntityTypeEnum, entityId: Int) : this(entityType, entityId.toLong())
}
