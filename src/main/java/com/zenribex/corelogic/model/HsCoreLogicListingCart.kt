/*
 * A saved listing list as Gson reads it from JSON: its key, names, owning contact and member,
 * resource, list type and modification time. ListingKeys arrives as one string rather than a list,
 * and the Date is parsed with the Gson instance's date format.
 */
package com.zenribex.corelogic.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class HsCoreLogicListingCart(
    @SerializedName("ListKey")
    val listKey: String,

    @SerializedName("ClassName")
    val className: String,

    @SerializedName("ListName")
    val listName: String,

    @SerializedName("ListingKeys")
    val listingKeys: String,

    @SerializedName("ContactId")
    val contactId: Long,

    @SerializedName("OwnerMemberId")
    val ownerMemberId: String,

    @SerializedName("ResourceName")
    val resourceName: String,

    @SerializedName("ListType")
    val listType: String,

    @SerializedName("ModificationTimestamp")
    val modificationTimestamp: Date,
)
