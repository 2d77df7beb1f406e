/*
 * Declares Retrofit calls to SubscriptionProPlus endpoints, all POST except one GET to a
 * caller-supplied URL. Several paths are declared twice, once returning an RxJava Single and once
 * as a suspend function, so Rx and coroutine callers reach the same endpoint. Most replies come
 * inside a GenericWrapper, while the preview uses BaseResponse and the GET yields a raw
 * ResponseBody.
 */
package com.zenribex.ads.gmb.api

import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult
import com.zenribex.ads.gmb.model.HsSubscriptionProPlus
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfirmLocationResult
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusOrderSummary
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.core.api.model.HsLegalTerms
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SubscriptionProPlusService {

    /**
     * Coroutine twin of GetConfig below, with the same path. It returns the wrapper directly and
     * throws on failure instead of signalling an error through a Single.
     */
    @POST("/service/SubscriptionProPlus/GetConfig")
    suspend fun getConfig(
    ): GenericWrapper<HsSubscriptionProPlusConfig>

    @POST("/service/SubscriptionProPlus/GetConfig")
    fun GetConfig(): Single<GenericWrapper<HsSubscriptionProPlusConfig>>

    @POST("/service/SubscriptionProPlus/GetOrderSummary")
    fun getOrderSummary(
        @Body request: OrderSummaryFeatureRequest
    ): Single<GenericWrapper<HsSubscriptionProPlusOrderSummary>>

    /**
     * Same endpoint and body as getOrderSummary, for coroutine callers.
     */
    @POST("/service/SubscriptionProPlus/GetOrderSummary")
    suspend fun suspendGetOrderSummary(
        @Body request: OrderSummaryFeatureRequest
    ): GenericWrapper<HsSubscriptionProPlusOrderSummary>

    @POST("/service/SubscriptionProPlus/Create")
    fun create(
        @Body request: SubscriptionProPlusCreateRequest
    ): Single<GenericWrapper<HsSubscriptionProPlus>>

    @GET
    suspend fun getAnimationFile(@Url url: String): ResponseBody

    @POST("/service/SubscriptionProPlus/ListFeaturesFAQ")
    fun listFeatureFaqs(
        @Body request: FeatureFaqRequest
    ): Single<GenericWrapper<List<HsFaqGroup>>>

    @POST("/service/SubscriptionProPlus/ListFeaturesFAQ")
    suspend fun suspendListFeatureFaqs(
        @Body request: FeatureFaqRequest
    ): GenericWrapper<List<HsFaqGroup>>

    @POST("/service/SubscriptionProPlus/ListHowItWorksFAQ")
    fun listHowItWorksFAQ(): Single<GenericWrapper<List<HsFaq>>>

    @POST("/service/SubscriptionProPlus/ConfirmLocation")
    suspend fun confirmLocation(
        @Body request: ConfirmLocationRequest
    ): GenericWrapper<HsSubscriptionProPlusConfirmLocationResult>

    /**
     * Unlike the other calls, this wraps its result in BaseResponse rather than GenericWrapper.
     */
    @POST("/service/SubscriptionProPlus/GetPreview")
    suspend fun getPreview(
    ): BaseResponse<HsGmbAssetGooglePreviewResult>

    /**
     * Sends no body, unlike the ListFeaturesFAQ calls.
     */
    @POST("/service/SubscriptionProPlus/GetFaqs")
    fun listFaqs(): Single<GenericWrapper<List<HsFaqGroup>>>

    @POST("/service/SubscriptionProPlus/GetLegalTerms")
    fun getLegalTerms(): Single<GenericWrapper<HsLegalTerms>>
}
