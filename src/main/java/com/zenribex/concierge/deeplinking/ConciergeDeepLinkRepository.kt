/*
 * Fetches the subscription concierge config from the service and turns it into one deep-link
 * answer per method: a subscription state, a price point id, or whether the configurator can be
 * opened. Each method makes its own getConfig call through repoHelper, so no response is cached or
 * shared between calls.
 */
package com.zenribex.concierge.deeplinking

import com.zenribex.concierge.GetConfigRequest
import com.zenribex.concierge.SubscriptionConciergeService
import com.zenribex.concierge.models.HsSubscriptionConciergeOfferLevel
import com.zenribex.concierge.models.toDeepLinkConciergeSubscriptionState
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.IoCoroutineDispatcher
import com.zenribex.network.core.RepoHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ConciergeDeepLinkRepository @Inject constructor(
    private val service: SubscriptionConciergeService,
    @IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repoHelper: RepoHelper
) {
    /**
     * A null offerLevel is passed on unchanged in the request, and the response is converted by
     * toDeepLinkConciergeSubscriptionState.
     */
    suspend fun fetchSubscriptionState(offerLevel: HsSubscriptionConciergeOfferLevel? = null): ApiResult<DeepLinkConciergeSubscriptionState> {
        return repoHelper.responseApiCall {
            service.getConfig(
                request = GetConfigRequest(
                    offer = offerLevel
                )
            )
        }.map { it.toDeepLinkConciergeSubscriptionState() }
    }

    /**
     * The id of the first order option is used as the price point, so an empty orderOptions list
     * gives null rather than an error.
     */
    suspend fun fetchPricePoint(offerLevel: HsSubscriptionConciergeOfferLevel? = null): ApiResult<Int?> {
        return repoHelper.responseApiCall {
            service.getConfig(
                request = GetConfigRequest(
                    offer = offerLevel
                )
            )
        }.map { configResponse ->
            configResponse.orderOptions.firstOrNull()?.id
        }
    }

    /**
     * Builds the request with GetConfigRequest defaults, so no offer level is sent.
     */
    suspend fun canAccessConfigurator(): ApiResult<Boolean> {
        return repoHelper.responseApiCall {
            service.getConfig(
                request = GetConfigRequest()
            )
        }.map {
            it.canAccessConfigurator
        }
    }
}
