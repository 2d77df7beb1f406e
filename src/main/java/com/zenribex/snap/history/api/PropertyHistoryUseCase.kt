/*
 * Exposes the property intelligence endpoints in two styles. The Rx methods wrap each id in a
 * request object, subscribe on the injected background scheduler, and unwrap the GenericWrapper
 * into its payload. The suspend methods call the service directly or go through the repo helper.
 * The most-recent-tax method uses the same tax endpoint as the Rx tax method, but reduces the list
 * to one amount. Event tracking logs failures instead of passing them on.
 */
package com.zenribex.snap.history.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.explore.api.PropertyTrackUserEventRequest
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.history.model.DetailedData
import com.zenribex.snap.model.HsPropertyTrackUserEventTypeEnum
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserItem
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * The scheduler is used only in the Rx methods' subscribeOn, so work starts on it wherever the
 * caller subscribes.
 */
class PropertyHistoryUseCase @Inject constructor(
    private val propertyIntelligenceService: PropertyIntelligenceService,
    @Named("BackgroundThread") private val scheduler: Scheduler,
    private val repoHelper: RepoHelper
){

    fun getRelatedAgents(listingId: Long): Single<List<HsUserItem>> {
        return propertyIntelligenceService.getRelatedAgents(PropertyIntelligenceService.Request.ListingId(listingId))
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    fun getHistoricalListingMedia(listingId: Long): Single<PropertyIntelligenceService.Result.HistoricalListingMedia> {
        return propertyIntelligenceService.getHistoricalListingMedia(PropertyIntelligenceService.Request.ListingId(listingId))
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    fun getMortgageData(propertyId: Long): Single<List<DetailedData.Mortgage>> {
        return propertyIntelligenceService.getMortgageData(PropertyIntelligenceService.Request.PropertyId(propertyId))
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    fun getTaxData(propertyId: Long): Single<List<DetailedData.Tax>> {
        return propertyIntelligenceService.getTaxData(PropertyIntelligenceService.Request.PropertyId(propertyId))
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * The repo helper turns the BaseResponse call into an ApiResult, and map reduces the list. For
     * example, 2021 paid 3000 and 2022 paid 3200 gives 3200, and an empty list gives null.
     */
    suspend fun getMostRecentTaxPaid(propertyId: Long): ApiResult<Int?> {
        return repoHelper.responseApiCall{
            propertyIntelligenceService.suspendGetTaxData(PropertyIntelligenceService.Request.PropertyId(propertyId))
        }.map {
            it.toAnnualTax()
        }
    }

    fun getDeedData(propertyId: Long): Single<List<DetailedData.Deed>> {
        return propertyIntelligenceService.getDeedData(PropertyIntelligenceService.Request.PropertyId(propertyId))
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * Entity type is passed to the request before entity id, the reverse of this method's
     * parameter order, so keep the positional arguments aligned when editing.
     */
    suspend fun trackUserEvent(
        userEventType: HsPropertyTrackUserEventTypeEnum,
        entityId: Long?,
        entityType: UserManager.EntityTypeEnum?,
        promoParams: HsPromoParams?,
    ) {
        try {
            propertyIntelligenceService.trackUserEvent(
                PropertyTrackUserEventRequest(
                    userEventType,
                    entityType,
                    entityId,
                    promoParams
                )
            )
        } catch (e: Exception) {
            // Only the event type and promo params are logged, not the exception or entity.
            Timber.e("Failed to send Properties trackUserEvent $userEventType $promoParams")
        }
    }
}
