package com.zenribex.snap.likelihood.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.explore.api.PropertyTrackUserEventRequest
import com.zenribex.snap.model.HsPropertyLikelihoodToListKeyFactorEnum
import com.zenribex.snap.model.HsPropertyTrackUserEventTypeEnum
import com.zenribex.user.UserManager
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class LikelihoodUseCase @Inject constructor(
    private val likelihoodToListService: LikelihoodToListService,
    @Named("BackgroundThread")
    private val scheduler: Scheduler,
) {
    fun getLikelihoodScore(propertyID: Long): Single<LikelihoodToListService.LikelihoodToListResult> =
        likelihoodToListService
            .getLikelihoodScore(LikelihoodToListService.LikelihoodToListRequest(
                propertyID = propertyID
            ))
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())

    suspend fun trackUserEvent(
        userEventType: HsPropertyTrackUserEventTypeEnum,
        propertyId: Long,
        entityType: UserManager.EntityTypeEnum,
        promoParams: HsPromoParams?,
    ) = likelihoodToListService.trackUserEvent(
        PropertyTrackUserEventRequest(
            userEventType,
            entityType,
            propertyId,
            promoParams
        )
    )

    /**
     * Sends an event to PropertyTrack user events for key factor tracking
     * @param cardType key factor type being tracked
     * @param promoParams any promo params to be sent with the event
     */
    suspend fun trackKeyFactorUserEvent(
        cardType: HsPropertyLikelihoodToListKeyFactorEnum,
        propertyId: Long?,
        promoParams: HsPromoParams?
    ) {
        try {
            // This tracks if the card has been viewed by the user. Should that change for some reason
            // eventType or UserManager will have to accept extra eventType params passed in that match what's being tracked
            val hsPropertyTrackUserEventTypeEnum =
                HsPropertyTrackUserEventTypeEnum.LikelihoodToListKeyFactorCardViewed
            val eventTag = UserManager.EntityTypeEnum.PROPERTY

            val request = PropertyTrackUserEventRequest(
                hsPropertyTrackUserEventTypeEnum,
                eventTag,
                propertyId,
                promoParams,
                cardType
            )
            likelihoodToListService.trackUserEvent(request)
        } catch (ex: Exception) {
            Timber.e("Failed to send Properties trackUserEvent " +
                    "${HsPropertyTrackUserEventTypeEnum.LikelihoodToListKeyFactorCardViewed} $promoParams")
        }
    }
}
