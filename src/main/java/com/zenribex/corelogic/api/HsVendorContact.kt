/*
 * One vendor contact parsed from JSON by Gson; SerializedName sets each capitalized key, and every
 * field is nullable, so a missing key yields null.
 */
package com.zenribex.corelogic.api

import com.google.gson.annotations.SerializedName

data class HsVendorContact(

    @SerializedName("VendorContactNumeric")
    val vendorContactNumeric: String?,

    @SerializedName("VendorFirstName")
    val vendorFirstName: String?,

    @SerializedName("VendorLastName")
    val vendorLastName: String?,

    @SerializedName("VendorEmail")
    val vendorEmail: String?,

    @SerializedName("VendorPhone")
    val vendorPhone: String?
)
