/*
 * Wraps one lead-list response parsed by Gson: the leads under "Data", plus the error text and
 * error code sent beside them.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import com.google.gson.annotations.SerializedName

data class HsLeadListResult(
        @SerializedName("Data")
        val data: List<HsLead>,
        @SerializedName("ErrorText")
        val errorText: String,
        @SerializedName("ErrorCode")
        val errorCodeEnum: HsLeadErrorCodeEnum
)
