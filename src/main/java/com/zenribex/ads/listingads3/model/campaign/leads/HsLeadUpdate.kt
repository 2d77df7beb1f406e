/*
 * Request payload holding only a new qualification status, sent as "QualificationStatus".
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import com.google.gson.annotations.SerializedName

data class HsLeadUpdate(
    @SerializedName("QualificationStatus")
    val qualificationStatusEnum: HsLeadQualificationStatusEnum
)
