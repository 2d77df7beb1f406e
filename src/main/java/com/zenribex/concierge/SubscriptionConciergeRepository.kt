/*
 * Wraps a subscription concierge service behind suspend calls and flows that return ApiResult
 * values or converted models. Most calls go through repoHelper.responseApiCall and convert the raw
 * response with the model mappers. create and updateBudget add promo parameters built from a UTM
 * medium that is read once from the context. The features list and location confirmation switch to
 * ioDispatcher themselves and unwrap the response with getWrappedObject, and getAdPerformanceStats
 * uses repoHelper.apiCall instead.
 */
package com.zenribex.concierge

import android.content.Context

import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.PreviewViewState
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.concierge.models.ConciergeConfig
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricPeriod
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum
import com.zenribex.concierge.models.OrderSummary
import com.zenribex.concierge.models.toConciergeConfig
import com.zenribex.concierge.models.toHowItWorksConcierge
import com.zenribex.concierge.models.toListPlacementsRequest
import com.zenribex.concierge.models.toOrderSummary
import com.zenribex.concierge.models.toPreviewViewState
import com.zenribex.concierge.models.toResult
import com.zenribex.concierge.pos.Preview
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.getUtmMedium
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.IoCoroutineDispatcher
import com.zenribex.network.core.RepoHelper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscriptionConciergeRepository @Inject constructor(
    context: Context,
    private val service: SubscriptionConciergeService,
    @IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repoHelper: RepoHelper,
) {
    /**
     * Read once at construction and reused by create and updateBudget, so a later change to the
     * context's UTM medium is not seen by this instance.
     */
    private val medium = context.getUtmMedium()

    /**
     * When promoParams is left null, the request is sent with promo set to null; toConciergeConfig
     * is applied through ApiResult.map.
     */
    suspend fun getConfig(promoParams: HsPromoParams? = null): ApiResult<ConciergeConfig> = repoHelper
        .responseApiCall {
            service.getConfig(GetConfigRequest(promo = promoParams))
        }.map { it.toConciergeConfig() }

    suspend fun getOrderSummary(pricePointId: Int): ApiResult<OrderSummary> = repoHelper
        .responseApiCall {
            service.getOrderSummary(OrderSummaryRequest(pricePointid = pricePointId))
        }.map { it.toOrderSummary() }

    /**
     * The promo sent here comes from getPromoParams on the page-viewed source, combined with the
     * stored medium.
     */
    suspend fun create(
        pricePointId: Int,
        payment: HsPaymentParams,
        promoParams: PosPageViewedSource,
    ): ApiResult<HsSubscriptionConcierge> = repoHelper
        .responseApiCall {
            service.createAsync(
                request = CreateAsyncRequest(
                    pricePointId = pricePointId,
                    payment = payment,
                    promo = promoParams.getPromoParams(medium = medium),
                )
            )
        }

    suspend fun listPlacements(preview: Preview? = null): ApiResult<List<PreviewViewState>> = repoHelper
        .responseApiCall {
            // With no preview, a default ListPlacementsRequest is sent; otherwise the preview is
            // converted. Each returned placement becomes one PreviewViewState.
            service.listPlacements(request = preview?.toListPlacementsRequest() ?: ListPlacementsRequest())
        }.map { it.map { placement -> placement.toPreviewViewState() } }

    suspend fun updateBudget(
        pricePointId: Int,
        quotedPrice: Double,
        payment: HsPaymentParams,
        promoParams: PosPageViewedSource,
        pointOfSaleTypeEnum: HsSubscriptionConciergePointOfSaleTypeEnum,
    ): ApiResult<HsSubscriptionConcierge> = repoHelper.responseApiCall {
        // The promo is built with getPromoParameters rather than getPromoParams, and
        // lastPointOfSale records which point of sale triggered the update.
        service.updateBudget(
            updateBudgetRequest = UpdateBudgetRequest(
                pricePointId = pricePointId,
                quotedPrice = quotedPrice,
                payment = payment,
                promo = promoParams.getPromoParameters(medium),
                lastPointOfSale = pointOfSaleTypeEnum
            )
        )
    }.map { it }

    /**
     * Cold flow that emits exactly one list on each collection. Exceptions from listFeatures reach
     * the collector directly, because they are not wrapped in an ApiResult.
     */
    fun listFeaturesFlow() = flow<List<HowItWorks>> {
        emit(
            listFeatures().map {
                it.toHowItWorksConcierge()
            }
        )
    }

    /**
     * Only the service call runs on ioDispatcher; getWrappedObject is applied after withContext
     * returns, so it runs on the caller's dispatcher.
     */
    private suspend fun listFeatures(): List<HsFaqGroup> = withContext(ioDispatcher) {
        val response = service.listFeaturesFaqAsync(ListFeaturesFaqAsyncRequest())
        return@withContext response
    }.getWrappedObject()

    fun confirmLocation(id: Int, url: String): Flow<ApiResult<Unit>> = flow {
        // The work runs inside withContext, but emit stays outside it, because a flow must emit
        // from its collector's context.
        val result = withContext(ioDispatcher) {
            service.confirmLocation(ConfirmLocationRequest(id, url))
                .getWrappedObject()
                .toResult()
        }
        emit(result)
    }

    /**
     * The response is unwrapped inside the block and handed to apiCall, rather than passed raw to
     * responseApiCall.
     */
    suspend fun getAdPerformanceStats(): ApiResult<List<HsSubscriptionConciergeMetricPeriod>> = repoHelper.apiCall {
        service.getAdPerformanceStats().getWrappedObject()
    }
}
