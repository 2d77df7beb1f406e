/*
 * Fetches the points of interest for one property address. It builds a request with a fixed paging
 * window, subscribes to the service call on the injected background scheduler, and unwraps the
 * wrapped response into a plain list for subscribers.
 */
package com.zenribex.pointofinterest.repositories

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.pointofinterest.model.HsPointOfInterest
import com.zenribex.pointofinterest.service.PointOfInterestRequest
import com.zenribex.pointofinterest.service.PointOfInterestService
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class PointOfInterestRepository @Inject constructor(
    private val pointOfInterestService: PointOfInterestService,
    @Named("BackgroundThread") private val backgroundScheduler: Scheduler
) {

    /**
     * Only the first page is requested (skip 0, take 20), so an address with 25 points yields at
     * most 20, with no type filter.
     */
    fun list(propertyAddressId: Int): Single<List<HsPointOfInterest>> =
        pointOfInterestService.listByPropertyAddress(
            PointOfInterestRequest(
                propertyAddressId,
                0,
                20
            )
        )
            .subscribeOn(backgroundScheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
}
