/*
 * Gives each billing interval a short suffix; the exhaustive when forces a branch for any new
 * constant.
 */
@file:JvmName("HsSubscriptionProPlusBillingIntervalKt")

package com.zenribex.ads.gmb.model

public val HsSubscriptionProPlusBillingInterval.text: String
    get() = when (this) {
        HsSubscriptionProPlusBillingInterval.Yearly -> "/yr"
        HsSubscriptionProPlusBillingInterval.Monthly -> "/month"
    }
