/*
 * Carries one admin-panel user event for a listing. Gson maps each field to the PascalCase key in
 * its SerializedName annotation, and leadPageName may be null.
 */
package com.zenribex.agent.model

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class HsMyListingAdminPanelTrackUserEventParams(
    @SerializedName("UserEventType")
    val userEventType: HsMyListingAdminPanelTrackUserEventTypeEnum,
    @SerializedName("AssociatedEntityID")
    val associatedEntityId: Long,
    @SerializedName("AssociatedEntityType")
    val associatedEntityTypeEnum: Byte,
    @SerializedName("LeadPageName")
    val leadPageName: String?,
    @SerializedName("SListingStatus")
    val sListingStatus: Int,
    @SerializedName("Promo")
    val promo: HsPromoParams
)
