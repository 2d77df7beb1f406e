/*
 * Vendor kinds Gson reads from the JSON keys "1" and "2".
 */
package com.zenribex.mlsaccounts.model

import com.google.gson.annotations.SerializedName

enum class HsMLSVendorTypeEnum {
    @SerializedName("1")
    BlackKnight,

    @SerializedName("2")
    CoreLogic
}
