/*
 * Fetches the advanced report list for a listing, optionally narrowed by platform. The call
 * subscribes on the io scheduler and unwraps the response into a Single. It is then turned into an
 * Observable, which emits one list and then completes, or errors.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListAdvancedReportRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.rmf.HsAdAdvancedReport
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AdvancedReportUseCase @Inject constructor(
    private val listingAdsService: ListingAdsService
) {

    fun getAdvancedReportList(
        listingId: Long,
        platformTypeEnum: HsListingAdPlatformTypeEnum? = null,
    ): Observable<List<HsAdAdvancedReport>> {
        // No observeOn is applied, so subscribers that update views must switch threads
        // themselves.
        return listingAdsService.ListAdvancedReport(
            ListAdvancedReportRequest(
                listingID = listingId,
                platformType = platformTypeEnum
            )
        ).subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle()).toObservable()
    }
}
