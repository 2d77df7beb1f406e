package com.zenribex.ads.gmb.model

import com.zenribex.core.attributes.asBitmask
import java.util.EnumSet

// Flags are checked in priority order; the first set flag decides the status.
val HsSubscriptionProPlusConfig.proPlusStatus: ProPlusStatus
    get() {
        return when {
            proPlusStatusInt and 0x10 > 0 -> ProPlusStatus.CANCELLED
            proPlusStatusInt and 0x40 > 0 -> ProPlusStatus.PAUSED
            proPlusStatusInt and 8 > 0 -> ProPlusStatus.FAILED_PAYMENT
            proPlusStatusInt and 0x20 > 0 -> ProPlusStatus.UPCOMING_CANCELLATION
            proPlusStatusInt and 2 > 0 -> ProPlusStatus.PROMOTE
            proPlusStatusInt and 4 > 0 -> ProPlusStatus.ACTIVE_SUBSCRIPTION
            else -> ProPlusStatus.NONE
        }
    }

val HsSubscriptionProPlusConfig.hasRunningWebsite: Boolean
    get() {
        return (managementMode?.asBitmask<HsManagementMode>() ?: EnumSet.noneOf(HsManagementMode::class.java))
            .contains(HsManagementMode.HasRealEstateWebsite)
    }
