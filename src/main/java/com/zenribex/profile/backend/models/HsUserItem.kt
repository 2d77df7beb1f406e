/*
 * Describes a user record read from JSON by Gson, with each constructor property bound to a
 * capitalised JSON key through @SerializedName. Nested values such as phones, brand, counts and
 * the postal address use their own model classes. The last three constructor parameters are not
 * properties here; they are passed on to HsEntityItem.
 */
package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsPhone
import com.zenribex.user.api.model.HsUserAgentDetails
import com.zenribex.user.api.model.PostalItem

/**
 * Type is written with its full package because its owner has the same simple name, HsUserItem, as
 * this class. Email and Emails, and Phone and Phones, are separate JSON keys read into separate
 * fields.
 */
open class HsUserItem(
    @SerializedName(value = "UserID") val userId: Int,
    @SerializedName(value = "FacebookID") val facebookId: Long?,
    @SerializedName(value = "FacebookID2") val facebookId2: String?,
    @SerializedName(value = "TwitterID") val twitterId: Long?,
    @SerializedName(value = "FirstName") val firstName: String?,
    @SerializedName(value = "LastName") val lastName: String?,
    @SerializedName(value = "Email") val email: String?,
    @SerializedName(value = "Emails") val emails: List<HsEmail>?,
    @SerializedName(value = "Phone") val phone: String?,
    @SerializedName(value = "Phones") val phones: List<HsPhone>?,
    @SerializedName(value = "Status") val status: Int?,
    @SerializedName(value = "RelationState") val relationState: Byte,
    @SerializedName(value = "RelationType") val relationType: Byte?,
    @SerializedName(value = "AgentDetails") val agentDetails: HsUserAgentDetails?,
    @SerializedName(value = "AgentRole") val agentRole: Byte?,
    @SerializedName(value = "BackgroundID") val backgroundId: Int?,
    @SerializedName(value = "Brand") val brand: HsBrand?,
    @SerializedName(value = "Counts") val counts: HsCounts?,
    @SerializedName(value = "Remarks") val remarks: String?,
    @SerializedName(value = "Address") val address: PostalItem,
    @SerializedName(value = "Type") val type: com.zenribex.user.api.model.HsUserItem.Type?,
    @SerializedName(value = "FullName") val fullName: String?,
    entityType: Byte?,
    entityId: Long?,
    entityGuid: String?
) : HsEntityItem(entityType, entityId, entityGuid)
