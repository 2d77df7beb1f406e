/*
 * Retrofit API whose single suspend call POSTs a resubscribe request body to the billing service's
 * Resubscribe path.
 */
package com.zenribex.resubscribe

import retrofit2.http.Body
import retrofit2.http.POST

private const val SUBSCRIPTION_PRO_PLUS_BILLING = "/service/SubscriptionProPlusBilling"

private const val RESUBSCRIBE = "$SUBSCRIPTION_PRO_PLUS_BILLING/Resubscribe"

interface SubscriptionProPlusBillingService {
    @POST(RESUBSCRIBE) suspend fun resubscribe(@Body request: ResubscribeRequest)
}
