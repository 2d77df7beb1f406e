/*
 * Bundles a qualification status, a sort order and an optional status list into one Parcelable
 * value for passing between Android components.
 */
package com.zenribex.concierge.viewmodels

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadSortEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeadsSortObject(
    @SerializedName("QualificationStatus")
    val qualificationStatus: QualificationStatus,
    val sortEnum: HsLeadSortEnum,
    val qualificationStatusList: List<HsLeadQualificationStatusEnum>? = null) : Parcelable
