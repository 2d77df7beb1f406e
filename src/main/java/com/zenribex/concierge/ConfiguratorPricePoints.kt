/*
 * Gson-mapped price point holding an ID and an integer price; the JSON QualifiedLeads field is
 * read into hotLeads.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class ConfiguratorPricePoints(
    @SerializedName("Price")
    val price: Int,
    @SerializedName("ID")
    val id: Int,
    @SerializedName("QualifiedLeads")
    val hotLeads: Double,
    @SerializedName("TotalLeads")
    val totalLeads: Double
)
