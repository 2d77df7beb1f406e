/*
 * Maps a JSON object with "Sales" and "Rentals" keys onto two nullable activity fields.
 */
package com.zenribex.network.agents.responses

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsUserAgentActivity

data class HsAgentTransactionSummary(
  @SerializedName("Sales")
  val sales: HsUserAgentActivity?,
  @SerializedName("Rentals")
  val rentals: HsUserAgentActivity?
)
