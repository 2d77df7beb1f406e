/*
 * Fetches the change history of one listing for one platform. The call subscribes on the io
 * scheduler, unwraps the server response, and delivers the list on the Android main thread.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetHistoryResult
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaign.history.HsListingAdHistory
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CampaignHistoryUseCase @Inject constructor(
    val listingAdsService: ListingAdsService
) {

    /**
     * Unlike the settings and report calls, platformType is required here, so there is no
     * all-platforms form of this request. The request is built as a GetHistoryResult and passed
     * straight to GetHistory.
     */
    fun getHistory(
        listingID: Long,
        platformType: HsListingAdPlatformTypeEnum
    ): Single<List<HsListingAdHistory>> {
        return listingAdsService.GetHistory(
            GetHistoryResult(
                listingId = listingID,
                platformType = platformType
            )
        ).subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
