/*
 * Wraps a create reply: the new subscription under "Data", plus the outcome code and text from the
 * server.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class HsSubscriptionConciergeCreateResult(
        @SerializedName("Data") val data: HsSubscriptionConcierge,
        @SerializedName("ErrorCode")val errorCode: HsSubscriptionConciergeCreateErrorEnum,
        @SerializedName("ErrorText") val errorText: String
)
