package com.zenribex.concierge.gls.api

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import java.util.Date

/**
 * Represents a single entry of a GLS history report.
 */
data class HsLeadGlsHistoryReportValue(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("CreationTimestamp")
    val creationTimestamp: Date,

    @SerializedName("PhoneNumber")
    val phoneNumber: String,

    @SerializedName("Duration")
    val duration: Int?,

    @SerializedName("QualificationStatus")
    val qualificationStatus: HsLeadQualificationStatusEnum?,
)
