/*
 * Serializable holder for two association fees, each with its own frequency string, plus a monthly
 * fee; every field is nullable, so JSON keys that are absent stay null instead of zero.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsListingFees(
    @field:SerializedName("AssociationFee")
    val associationFee: Double?,
    @field:SerializedName("AssociationFeeFrequency")
    val associationFeeFrequency: String?,
    @field:SerializedName("AssociationFee2")
    val associationFee2: Double?,
    @field:SerializedName("AssociationFee2Frequency")
    val associationFee2Frequency: String?,
    @field:SerializedName("MonthlyFee")
    val monthlyFee: Double?
) : Serializable
