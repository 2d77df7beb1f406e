/*
 * Cardinality codes 0 to 2, mapped by Gson through each annotation; unlike the other enums shown
 * here, this one implements Serializable.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ApprovalCardinality(val value: Int) : Serializable {

    @SerializedName("0")
    None(0),

    @SerializedName("1")
    Any(1),

    @SerializedName("2")
    All(2),
}
