/*
 * Declares the suspending Retrofit POST calls of the subscription concierge service and a mapper
 * from competitor spend records to configurator list rows. Each call takes one of the small
 * request classes as its body, or none, and its path is one shared base path plus a method name.
 * Responses come in three wrappers: BaseResponse, BaseResponseWithData or GenericWrapper.
 */
package com.zenribex.concierge

import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricPeriod
import com.zenribex.concierge.pos.ConciergeConfiguratorListItem
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import com.zenribex.network.core.GenericWrapper

import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionConciergeService {
    /**
     * Returns the concierge config in BaseResponseWithData; createAsync and updateBudget use the
     * same wrapper.
     */
    @POST(SUBSCRIPTION_CONCIERGE_GET_CONFIG)
    suspend fun getConfig(
        @Body request: GetConfigRequest
    ): BaseResponseWithData<HsSubscriptionConciergeConfig>

    /**
     * Returns the placements as a list of [HsSubscriptionConciergePlacement].
     */
    @POST(SUBSCRIPTION_CONCIERGE_LIST_PLACEMENTS)
    suspend fun listPlacements(
        @Body request: ListPlacementsRequest
    ): BaseResponse<List<HsSubscriptionConciergePlacement>>

    /**
     * Returns HsSubscriptionConcierge, the same type updateBudget returns, so both results can be
     * handled alike.
     */
    @POST(SUBSCRIPTION_CONCIERGE_CREATE_ASYNC)
    suspend fun createAsync(
        @Body request: CreateAsyncRequest
    ): BaseResponseWithData<HsSubscriptionConcierge>

    @POST(SUBSCRIPTION_CONCIERGE_UPDATE_BUDGET)
    suspend fun updateBudget(
        @Body updateBudgetRequest: UpdateBudgetRequest
    ): BaseResponseWithData<HsSubscriptionConcierge>

    @POST(SUBSCRIPTION_CONCIERGE_GET_ORDER_SUMMARY)
    suspend fun getOrderSummary(
        @Body request: OrderSummaryRequest
    ): BaseResponseWithData<HsSubscriptionConciergeOrderSummary>

    /**
     * A no-argument ListFeaturesFaqAsyncRequest asks for the ALL feature only.
     */
    @POST(SUBSCRIPTION_CONCIERGE_LIST_FEATURES_FAQ_ASYNC)
    suspend fun listFeaturesFaqAsync(
        @Body request: ListFeaturesFaqAsyncRequest
    ): GenericWrapper<List<HsFaqGroup>>

    /**
     * Callers may omit the body; a fresh CompetitorSpendRequestBody() with its own defaults is
     * then posted.
     */
    @POST(SUBSCRIPTION_CONCIERGE_GET_COMPETITOR_SPEND)
    suspend fun getCompetitorSpend(
        @Body body: CompetitorSpendRequestBody = CompetitorSpendRequestBody()
    ): GenericWrapper<CompetitorSpendResult>

    @POST(SUBSCRIPTION_CONCIERGE_GET_SELECTABLE_PRICE_CONFIG)
    suspend fun getSelectablePriceConfig(): GenericWrapper<ConciergeSelectablePriceConfigResult>

    @POST(SUBSCRIPTION_CONCIERGE_CONFIRM_LOCATION)
    suspend fun confirmLocation(
        @Body request: ConfirmLocationRequest
    ): GenericWrapper<HsSubscriptionConciergeConfirmLocationResult>

    @POST(SUBSCRIPTION_CONCIERGE_GET_AD_PERFORMANCE_STATS)
    suspend fun getAdPerformanceStats(): GenericWrapper<List<HsSubscriptionConciergeMetricPeriod>>
}

/**
 * Every path below appends one method name, e.g. GetConfig gives
 * /service/SubscriptionConcierge/GetConfig.
 */
private const val SERVICE_SUBSCRIPTION_CONCIERGE = "/service/SubscriptionConcierge"
private const val SUBSCRIPTION_CONCIERGE_GET_CONFIG = "$SERVICE_SUBSCRIPTION_CONCIERGE/GetConfig"
private const val SUBSCRIPTION_CONCIERGE_LIST_PLACEMENTS = "$SERVICE_SUBSCRIPTION_CONCIERGE/ListPlacements"
private const val SUBSCRIPTION_CONCIERGE_CREATE_ASYNC = "$SERVICE_SUBSCRIPTION_CONCIERGE/CreateAsync"
private const val SUBSCRIPTION_CONCIERGE_UPDATE_BUDGET = "$SERVICE_SUBSCRIPTION_CONCIERGE/UpdateBudget"
private const val SUBSCRIPTION_CONCIERGE_GET_ORDER_SUMMARY = "$SERVICE_SUBSCRIPTION_CONCIERGE/GetOrderSummary"
/**
 * Spelled FAQ here but Faq in Kotlin names; the path string must match the server exactly.
 */
private const val SUBSCRIPTION_CONCIERGE_LIST_FEATURES_FAQ_ASYNC = "$SERVICE_SUBSCRIPTION_CONCIERGE/ListFeaturesFAQAsync"
private const val SUBSCRIPTION_CONCIERGE_GET_COMPETITOR_SPEND = "$SERVICE_SUBSCRIPTION_CONCIERGE/GetCompetitorSpend"
private const val SUBSCRIPTION_CONCIERGE_GET_SELECTABLE_PRICE_CONFIG = "$SERVICE_SUBSCRIPTION_CONCIERGE/GetSelectablePriceConfig"
private const val SUBSCRIPTION_CONCIERGE_CONFIRM_LOCATION = "$SERVICE_SUBSCRIPTION_CONCIERGE/ConfirmLocation"
private const val SUBSCRIPTION_CONCIERGE_GET_AD_PERFORMANCE_STATS = "$SERVICE_SUBSCRIPTION_CONCIERGE/GetAdPerformanceStats"

private const val DEFAULT_COMPETITOR_SPENDS_TAKE = 30

/**
 * Maps one spend record to an Agent row: firstName and lastName are joined with one space, so Ann
 * and Lee give "Ann Lee", averageMonthlySpend becomes budget, and index becomes rank.
 */
fun CompetitorSpends.toAgent(isMe: Boolean, progress: Int, index: Int) =
    ConciergeConfiguratorListItem.Agent(
        entityId = entityId,
        entityType = entityType,
        agentName = "$firstName $lastName",
        agentBrokerage = brokerageName,
        budget = averageMonthlySpend,
        profileImageUrl = profileImageUrl,
        progress = progress,
        rank = index,
        isMe = isMe
    )
