/*
 * Three product states that Gson reads and writes as the strings "0", "1" and "2".
 */
package com.zenribex.core.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * type repeats each wire value as an Int.
 */
enum class ProductStatusEnum(val type: Int) : Serializable {
    @SerializedName("0")
    NONE(0),

    @SerializedName("1")
    AVAILABLE(1),

    @SerializedName("2")
    PROMOTE(2)
}
