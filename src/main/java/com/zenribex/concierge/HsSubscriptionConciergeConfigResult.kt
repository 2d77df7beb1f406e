/*
 * Holds the concierge configuration response decoded by Gson, where each property reads the JSON
 * key named in its @SerializedName, such as "Entity" for hsUserItem and
 * "SubscriptionConciergeSalesMessage" for salesMessage.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsUserItem

data class HsSubscriptionConciergeConfigResult(
        @SerializedName("ID") val id: Int,
        @SerializedName("Entity") val hsUserItem: HsUserItem,
        @SerializedName("HasProPlus") val hasProPlus: Boolean,
        @SerializedName("HasActiveConciergeSubscription") val hasActiveConciergeSubscription: Boolean,
        @SerializedName("BudgetSelection") val budgetSelection: BudgetSelection,
        @SerializedName("SubscriptionConciergeSalesMessage") val salesMessage: HsSubscriptionConciergeSalesMessage
)
