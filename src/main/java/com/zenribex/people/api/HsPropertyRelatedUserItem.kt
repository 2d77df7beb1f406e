/*
 * Gson model read from the UserItem, RelationType and IsCurrentResident fields: a user, the code
 * of their relation to a property, and whether they live there now.
 */
package com.zenribex.people.api

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsUserItem

data class HsPropertyRelatedUserItem(
    @SerializedName("UserItem")
    val userItem: HsUserItem,
    @SerializedName("RelationType")
    val relationship: Int,
    @SerializedName("IsCurrentResident")
    val isCurrentResident: Boolean
)
