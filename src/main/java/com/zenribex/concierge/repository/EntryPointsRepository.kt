/*
 * Turns the concierge config response into an EntryPointState. A failure in the apiCall wrapper or
 * in the nested result, or a missing subscription, gives ERROR. Otherwise the backend state and
 * billing status pick the client state, and a promo video link is attached only for the cancelled,
 * processing and pre-purchase states.
 */
package com.zenribex.concierge.repository

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.GetConfigRequest
import com.zenribex.concierge.HsSubscriptionConciergeBillingStatusEnum
import com.zenribex.concierge.HsSubscriptionConciergeStateEnum
import com.zenribex.concierge.SubscriptionConciergeService
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import javax.inject.Inject

class EntryPointsRepository @Inject constructor(
    private val service: SubscriptionConciergeService,
    private val repoHelper: RepoHelper
) {

    /**
     * promoParams is passed unchanged into the GetConfigRequest; null is allowed and is the
     * default.
     */
    suspend fun getEntryPoint(promoParams: HsPromoParams? = null): EntryPointState {
        // There are two error layers: the outer ApiResult from apiCall and the inner one in
        // output.data.result. Both Error branches map to ERROR.
        return when (val output = repoHelper.apiCall { service.getConfig(GetConfigRequest(promoParams)) }) {
            is ApiResult.Success -> when(val result = output.data.result) {
                is ApiResult.Error -> EntryPointState(ConciergeSubscriptionState.ERROR)
                is ApiResult.Success -> {
                    // A successful response without a subscription is treated as an error, not as
                    // pre-purchase.
                    val conciergeSubscription = result.data.conciergeSubscription ?: return EntryPointState(ConciergeSubscriptionState.ERROR)

                    // Prefers videoUrl and falls back to videoUrlMp4. The result is null when
                    // there is no promo video or when both links are null.
                    val pickedVideoUrl = result.data.promoVideo?.let { video ->
                        video.videoUrl ?: video.videoUrlMp4
                    }

                    // There is no else branch, so every backend state value must be mapped here.
                    when (conciergeSubscription.state) {
                        // Order matters: UNPAID wins over a cancel date. A running, unpaid
                        // subscription that also has a cancelDate reports FAILED_PAYMENT, not
                        // UPCOMING_CANCELLATION.
                        HsSubscriptionConciergeStateEnum.RUNNING -> if (conciergeSubscription.billingStatus == HsSubscriptionConciergeBillingStatusEnum.UNPAID) {
                            EntryPointState(ConciergeSubscriptionState.FAILED_PAYMENT)
                        } else if (conciergeSubscription.cancelDate != null) {
                            EntryPointState(
                                state = ConciergeSubscriptionState.UPCOMING_CANCELLATION,
                                cancelledDate = conciergeSubscription.cancelDate
                            )
                        } else {
                            EntryPointState(ConciergeSubscriptionState.LIVE)
                        }
                        HsSubscriptionConciergeStateEnum.PAUSED -> EntryPointState(ConciergeSubscriptionState.PAUSED)
                        HsSubscriptionConciergeStateEnum.CANCELLED -> EntryPointState(ConciergeSubscriptionState.CANCELLED, videoUrl = pickedVideoUrl)
                        HsSubscriptionConciergeStateEnum.PROCESSING -> EntryPointState(ConciergeSubscriptionState.PROCESSING, videoUrl = pickedVideoUrl)
                        HsSubscriptionConciergeStateEnum.NONE -> EntryPointState(ConciergeSubscriptionState.PRE_PURCHASE, videoUrl = pickedVideoUrl)
                    }
                }
            }
            is ApiResult.Error -> {
                EntryPointState(ConciergeSubscriptionState.ERROR)
            }
        }
    }
}
