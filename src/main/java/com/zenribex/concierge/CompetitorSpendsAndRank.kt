/*
 * Pairs the user's rank with the competitor spend list; the rank is nullable, so it may be
 * missing.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class CompetitorSpendsAndRank(
    @SerializedName("UserRank") val userRank: Int?,
    @SerializedName("CompetitorSpends") val competitorSpends: List<CompetitorSpends>
)
