package com.zenribex.explore.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.snap.model.HsPropertyLikelihoodToListKeyFactorEnum
import com.zenribex.snap.model.HsPropertyTrackUserEventTypeEnum
import com.zenribex.user.UserManager

//request parameters for tracking a user event on a property
data class PropertyTrackUserEventRequest(
    val userEventType: HsPropertyTrackUserEventTypeEnum,
    val associatedEntityType: UserManager.EntityTypeEnum? = null, //entity type of the associated object
    val associatedEntityId: Long? = null, //id of the associated object
    val promo: HsPromoParams? = null, //the promo associated with the object
    val cardType: HsPropertyLikelihoodToListKeyFactorEnum? = HsPropertyLikelihoodToListKeyFactorEnum.Unknown //the card type
)
