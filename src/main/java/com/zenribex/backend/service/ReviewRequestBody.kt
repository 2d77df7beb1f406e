/*
 * Describes the recipient of a review request: an entity by ID and type, plus contact details and
 * name.
 */
package com.zenribex.backend.service

import com.google.gson.annotations.SerializedName
import com.zenribex.user.UserManager

/**
 * Each field is nullable and defaults to null, so callers set only what they have.
 */
data class ReviewRequestBody(
    @SerializedName("EntityID")
    val entityId: Long? = null,
    @SerializedName("EntityType")
    val entityType: UserManager.EntityTypeEnum? = null,
    @SerializedName("Phone")
    val phone: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null
)
