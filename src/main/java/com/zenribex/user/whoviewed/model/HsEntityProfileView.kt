/*
 * One viewer record, mapped by Gson from PascalCase JSON keys; `entityTypeEnum` stays a raw
 * `Byte`, not an enum. Only `profileUrl` and `isOutsideMls` are declared nullable. Gson does not
 * enforce Kotlin non-null types, so a missing key can still leave another field null at runtime.
 */
package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class HsEntityProfileView(
    @SerializedName("EntityType")
    val entityTypeEnum: Byte,
    @SerializedName("EntityID")
    val entityId: Int,
    @SerializedName("FullName")
    val fullName: String,
    @SerializedName("Location")
    val location: String,
    @SerializedName("ProfileImageUrl")
    val profileImageUrl: String,
    @SerializedName("ProfileUrl")
    val profileUrl: String?,
    @SerializedName("TotalSides")
    val totalSides: Int,
    @SerializedName("ViewDate")
    val viewDate: Date,
    @SerializedName("IsOutsideMLS")
    val isOutsideMls: Boolean?,
    @SerializedName("IsIncognito")
    val isIncognito: Boolean
)
