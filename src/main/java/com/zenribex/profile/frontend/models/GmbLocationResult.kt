/*
 * Pairs a location object with the subscription state returned alongside it.
 */
package com.zenribex.profile.frontend.models

import com.zenribex.ads.gmb.model.HsGmbLocation
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusStateEnum

data class GmbLocationResult(val status: HsSubscriptionProPlusStateEnum, val gmbLocation: HsGmbLocation)
