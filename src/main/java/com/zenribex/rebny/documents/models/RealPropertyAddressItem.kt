/*
 * Gson-mapped address entry that pairs an optional unit label with an optional reference.
 */
package com.zenribex.rebny.documents.models

import com.google.gson.annotations.SerializedName

data class RealPropertyAddressItem(
    @SerializedName("Unit")
    val unit: String? = null,

    @SerializedName("Reference")
    val reference: ReferenceItem? = null
)
