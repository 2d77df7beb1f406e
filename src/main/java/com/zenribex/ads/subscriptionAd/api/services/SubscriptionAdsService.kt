/*
 * Declares the Retrofit endpoints for subscription ads: config, order summary, update, report,
 * single ad, list, cancel, FAQs and area search. Every call is a POST. Most return RxJava streams
 * of GenericWrapper that callers unwrap, such as SubscriptionAdReportUseCase does with getReport
 * and getSubscriptionAd. searchAreas is the exception: it returns a plain Retrofit Call with an
 * unwrapped response.
 */
package com.zenribex.ads.subscriptionAd.api.services

import com.zenribex.ads.subscriptionAd.api.model.HsAdReport
import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdConfig
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdOrderSummary
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdsCreateResult
import com.zenribex.ads.subscriptionAd.api.model.request.GetReportRequest
import com.zenribex.ads.subscriptionAd.api.model.request.GetSubscriptionAdRequest
import com.zenribex.ads.subscriptionAd.api.model.request.SubscriptionAdsGetConfigRequest
import com.zenribex.ads.subscriptionAd.api.model.request.SubscriptionAdsGetOrderSummaryRequest
import com.zenribex.ads.subscriptionAd.api.model.request.SubscriptionAdsListRequest
import com.zenribex.ads.subscriptionAd.api.model.request.SubscriptionAdsUpdateRequest
import com.zenribex.explore.api.SearchesSearchPropertiesAndAreasRequest
import com.zenribex.explore.api.SearchesSearchPropertiesAndAreasResponse
import com.zenribex.network.core.GenericWrapper
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionAdsService {

    /**
     * GetConfig, GetOrderSummary, Update and Cancel return Observable, while getReport,
     * getSubscriptionAd, list and GetFaqs return Single, so callers must use the matching Rx
     * transformer for each.
     */
    @POST("/service/SubscriptionAds/GetConfig")
    fun GetConfig(@Body body: SubscriptionAdsGetConfigRequest): Observable<GenericWrapper<HsSubscriptionAdConfig>>

    @POST("/service/SubscriptionAds/GetOrderSummary")
    fun GetOrderSummary(@Body body: SubscriptionAdsGetOrderSummaryRequest): Observable<GenericWrapper<HsSubscriptionAdOrderSummary>>

    @POST("/service/SubscriptionAds/Update")
    fun Update(@Body body: SubscriptionAdsUpdateRequest): Observable<GenericWrapper<HsSubscriptionAdsCreateResult>>

    @POST("/service/SubscriptionAds/GetReport")
    fun getReport(@Body body: GetReportRequest): Single<GenericWrapper<HsAdReport>>

    @POST("/service/SubscriptionAds/Get")
    fun getSubscriptionAd(@Body body: GetSubscriptionAdRequest): Single<GenericWrapper<HsSubscriptionAd>>

    @POST("/service/SubscriptionAds/List")
    fun list(@Body body: SubscriptionAdsListRequest): Single<GenericWrapper<List<HsSubscriptionAd>>>

    /**
     * Cancel sends no body, so the server has to identify the ad from the session. Its payload is
     * typed Any, so callers only learn whether the request succeeded.
     */
    @POST("/service/SubscriptionAds/Cancel")
    fun Cancel(): Observable<GenericWrapper<Any>>

    @POST("/service/SubscriptionAds/GetFaqs")
    fun GetFaqs(): Single<GenericWrapper<List<HsFaq>>>

    /**
     * The request may be null. Retrofit then sends no body. The result comes back as a raw Call
     * that the caller must enqueue or execute itself.
     */
    @POST("/service/SubscriptionAds/SearchAreas")
    fun searchAreas(@Body request: SearchesSearchPropertiesAndAreasRequest?): Call<SearchesSearchPropertiesAndAreasResponse>
}
