/*
 * Maps the JSON codes "0" to "3" to transaction types. Gson matches these names rather than the
 * ordinal.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName

enum class HsTransactionTypeEnum {
    @SerializedName("0")
    None,
    @SerializedName("1")
    ForSale,
    @SerializedName("2")
    ForRent,
    @SerializedName("3")
    All
}
