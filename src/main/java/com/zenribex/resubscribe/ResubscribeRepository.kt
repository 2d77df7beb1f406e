/*
 * Sends a resubscribe request for a configuration id through the billing service.
 * RepoHelper.apiCall wraps the network call, so callers get the outcome as an ApiResult<Unit>.
 */
package com.zenribex.resubscribe

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.util.UtmMedium
import javax.inject.Inject

class ResubscribeRepository
@Inject
constructor(
    private val service: SubscriptionProPlusBillingService,
    private val repoHelper: RepoHelper,
    @UtmMedium private val utmMedium: String
) {
    suspend fun resubscribe(configId: Int, source: String): ApiResult<Unit> =
        repoHelper.apiCall {
            // Promo params combine the caller's source with the injected UTM medium, so callers
            // never pass the medium themselves.
            val request = ResubscribeRequest(configId, HsPromoParams(source = source, medium = utmMedium))
            service.resubscribe(request)
        }
}
