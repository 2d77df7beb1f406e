/*
 * Runs suspend backend calls for Likelihood to Sell: one loads prediction model data for an
 * entity, and the other saves a listing's hidden setting. Both calls go through
 * RepoHelper.responseApiCall, which returns the outcome as an ApiResult.
 */
package com.zenribex.likelihoodtosell.frontendapi

import com.zenribex.likelihoodtosell.backendapi.LikelihoodToSellService
import com.zenribex.likelihoodtosell.backendapi.models.HsPropertyLikelihoodToSellSettings
import com.zenribex.likelihoodtosell.backendapi.models.PredictionModelArgs
import com.zenribex.likelihoodtosell.backendapi.models.PredictionModelRequest
import com.zenribex.likelihoodtosell.backendapi.models.UpdateSettingsRequest
import com.zenribex.likelihoodtosell.frontendapi.models.PredictionModelData
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.UserManager

import javax.inject.Inject

class LikelihoodToSellRepository @Inject constructor(
    private val service: LikelihoodToSellService,
    private val repoHelper: RepoHelper
) {
    /**
     * Wraps the entity id and type in PredictionModelArgs inside a request, then maps the API
     * result to PredictionModelData with toPredictionModelData.
     */
    suspend fun getPredictionModelConfig(
        entityId: Long,
        entityType: UserManager.EntityTypeEnum
    ): ApiResult<PredictionModelData> {
        return repoHelper.responseApiCall {
            service.getPredictionModel(
                PredictionModelRequest(PredictionModelArgs(entityId, entityType))
            )
        }.map { response -> response.toPredictionModelData() }
    }

    /**
     * Sends the listing id and its hidden flag as settings, and the result holds no data beyond
     * the ApiResult of Unit.
     */
    suspend fun updateSettings(isHidden: Boolean, listingId: Int): ApiResult<Unit> = repoHelper.responseApiCall {
        service.updateSettings(
            UpdateSettingsRequest(
                HsPropertyLikelihoodToSellSettings(listingId = listingId, isHidden = isHidden)
            )
        )
    }

}
