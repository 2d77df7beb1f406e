/*
 * Fetches the Likelihood to Sell configuration for an entity through the backend service's Rx call
 * and exposes it as a Single.
 */
package com.zenribex.likelihoodtosell.frontendapi

import com.zenribex.likelihoodtosell.backendapi.LikelihoodToSellService
import com.zenribex.likelihoodtosell.backendapi.models.GetConfigRequest
import com.zenribex.likelihoodtosell.backendapi.models.HsLikelihoodToSellConfig
import com.zenribex.network.core.ApiResult
import com.zenribex.user.UserManager

import io.reactivex.Single

import javax.inject.Inject

class LikelihoodToSellEntryPointsRepository @Inject constructor(
    private val service: LikelihoodToSellService
) {
    /**
     * Builds the request from the entity type and id, then maps the response to its result field,
     * so subscribers get the ApiResult itself and not the response wrapper.
     */
    fun getConfig(
        entityTypeEnum: UserManager.EntityTypeEnum,
        entityId: Long
    ): Single<ApiResult<HsLikelihoodToSellConfig>> =
        service.getConfigRx(request = GetConfigRequest(entityTypeEnum, entityId))
            .map { response -> response.result }
}
