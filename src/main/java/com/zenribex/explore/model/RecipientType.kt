/*
 * Gson reads and writes these constants as the JSON strings "0", "1" and "2", not as their names.
 */
package com.zenribex.explore.model

import com.google.gson.annotations.SerializedName

enum class RecipientType {
    @SerializedName("0")
    None,
    @SerializedName("1")
    Owner,
    @SerializedName("2")
    Recipient
}
