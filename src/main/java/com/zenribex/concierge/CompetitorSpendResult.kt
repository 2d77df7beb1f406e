/*
 * Gson-mapped response carrying competitor spend data alongside an error code and error text.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class CompetitorSpendResult(
    @SerializedName("Data") val data: CompetitorSpendsAndRank,
    @SerializedName("ErrorCode") val errorCode: Int,
    @SerializedName("ErrorText") val errorText: String
) {
    /**
     * True only when errorCode is 0; any other code counts as failure, whatever data holds.
     */
    val success
        get() = errorCode == 0
}
