/*
 * Holds promo parameters, an associated entity ID and the old and new lead qualification status,
 * each serialized by Gson under its annotated key.
 */
package com.zenribex.concierge.tracking

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.analytics.HsPromoParameters

data class QualificationStatusEventData(
    @SerializedName("promo") val promo: HsPromoParameters,
    @SerializedName("AssociatedEntityID") val associatedEntityId: Int,
    @SerializedName("OldStatus") val oldStatus: HsLeadQualificationStatusEnum,
    @SerializedName("NewStatus") val newStatus: HsLeadQualificationStatusEnum
)
