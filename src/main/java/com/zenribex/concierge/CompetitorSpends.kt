/*
 * One competitor row read by Gson from capitalized JSON keys: entity type and ID, first and last
 * name, brokerage name, average monthly spend as a Double, and profile image URL.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class CompetitorSpends(
    @SerializedName("EntityType") val entityType: Int,
    @SerializedName("EntityID") val entityId: Long,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("BrokerageName") val brokerageName: String,
    @SerializedName("AverageMonthlySpend") val averageMonthlySpend: Double,
    @SerializedName("ProfileImageUrl") val profileImageUrl: String
)
