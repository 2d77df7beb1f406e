/*
 * Holds one brokerage entry, including its nested HsBrand, decoded by Gson from PascalCase JSON
 * keys. It is Serializable, so it can be placed whole in a Bundle.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsBrokerageItem(
        @SerializedName("Brand")
        val brand: HsBrand,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Subhead")
        val subhead: String,
        @SerializedName("Phone")
        val phone: String,
        @SerializedName("Email")
        val email: String,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("EntityType")
        val entityType: Byte,
        @SerializedName("EntityId")
        val entityId: Int
) : Serializable
