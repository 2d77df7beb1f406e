/*
 * Declares the Retrofit endpoints of the likelihood-to-sell backend: fetch the config, fetch
 * prediction models along with that config, and save settings. Each call is a POST whose request
 * object becomes the JSON body, and each reply comes wrapped in a shared BaseResponse type.
 */
package com.zenribex.likelihoodtosell.backendapi

import com.zenribex.likelihoodtosell.backendapi.models.GetConfigRequest
import com.zenribex.likelihoodtosell.backendapi.models.HsLikelihoodToSellConfig
import com.zenribex.likelihoodtosell.backendapi.models.LikelihoodToSellPredictionData
import com.zenribex.likelihoodtosell.backendapi.models.PredictionModelRequest
import com.zenribex.likelihoodtosell.backendapi.models.UpdateSettingsRequest
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The leading slash makes Retrofit resolve every path from the host root, dropping any path
 * segment of the base URL.
 */
private const val SERVICE_LIKELIHOOD_TO_SELL = "/service/LikelihoodToSell"
private const val LIKELIHOOD_TO_SELL_GET_CONFIG = "$SERVICE_LIKELIHOOD_TO_SELL/GetConfig"
private const val LIKELIHOOD_TO_SELL_GET_PREDICTION_MODEL =
    "$SERVICE_LIKELIHOOD_TO_SELL/GetPredictionModel"
private const val LIKELIHOOD_TO_SELL_UPDATE_SETTINGS =
    "$SERVICE_LIKELIHOOD_TO_SELL/UpdateSettings"

interface LikelihoodToSellService {
    @POST(LIKELIHOOD_TO_SELL_GET_CONFIG)
    suspend fun getConfig(@Body request: GetConfigRequest): BaseResponseWithData<HsLikelihoodToSellConfig>

    /**
     * This calls the same endpoint as getConfig for RxJava callers, and it needs an RxJava call
     * adapter on the Retrofit instance.
     */
    @POST(LIKELIHOOD_TO_SELL_GET_CONFIG)
    fun getConfigRx(@Body request: GetConfigRequest): Single<BaseResponseWithData<HsLikelihoodToSellConfig>>

    @POST(LIKELIHOOD_TO_SELL_GET_PREDICTION_MODEL)
    suspend fun getPredictionModel(@Body args: PredictionModelRequest): BaseResponseWithData<LikelihoodToSellPredictionData>

    @POST(LIKELIHOOD_TO_SELL_UPDATE_SETTINGS)
    suspend fun updateSettings(@Body request: UpdateSettingsRequest): BaseResponse<Unit>
}
