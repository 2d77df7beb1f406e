package com.zenribex.listingmedia.model

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.gmb.model.HsStoryTrackUserEventTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.entitycontent.HsEntityContentTypeEnum

/** Parameters for tracking a user event on a story */
data class HsStoryTrackUserEventParams(
    /** The type of user event to track */
    @SerializedName("UserEventType") val userEventType: HsStoryTrackUserEventTypeEnum,
    @SerializedName("ID") val id: Int? = null,
    @SerializedName("AssociatedEntityType") val associatedEntityType: Int? = null,
    @SerializedName("AssociatedEntityID") val associatedEntityId: Long? = null,
    @SerializedName("ViewLength") val viewLength: Int? = null,
    @SerializedName("ContentSource") val contentSource: String? = null,
    @SerializedName("ContentType") val contentType: HsEntityContentTypeEnum? = null,
    @SerializedName("HasSticker") val hasSticker: Boolean? = null,
    @SerializedName("HasAugmentedReality") val hasAugmentedReality: Boolean? = null,
    @SerializedName("HasMusic") val hasMusic: Boolean? = null,
    @SerializedName("HasText") val hasText: Boolean? = null,
    @SerializedName("HasVoiceover") val hasVoiceOver: Boolean? = null,
    @SerializedName("VideoDuration") val videoDuration: Int? = null,
    @SerializedName("Promo") val promo: HsPromoParams? = null
)
