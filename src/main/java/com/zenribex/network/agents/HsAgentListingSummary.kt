/*
 * Holds listing activity split into sales and rentals; Gson maps the capitalized JSON keys, and
 * either field may be null.
 */
package com.zenribex.network.agents

import com.google.gson.annotations.SerializedName
import com.zenribex.agent.api.model.HsAgentListingActivity

data class HsAgentListingSummary(
    @SerializedName("Sales") val sales: HsAgentListingActivity?,
    @SerializedName("Rentals") val rentals: HsAgentListingActivity?
)
