/*
 * Fetches a property's historical media through ListingHistoricalMediaWebService and removes the
 * GenericWrapper via ZenribexApi, so callers receive a plain list on the Android main thread.
 */
package com.zenribex.listingmedia.usecase

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.listingmedia.model.HsListingHistoricalMedia
import com.zenribex.listingmedia.service.HistoricalPhotosRequest
import com.zenribex.listingmedia.service.ListingHistoricalMediaWebService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ListingHistoricalUseCase @Inject constructor(
    private val listingHistoricalMediaWebService: ListingHistoricalMediaWebService
) {
    fun getHistoricalPhotoList(propertyId: Long, listingId: Int?): Single<List<HsListingHistoricalMedia>> {
        // A null listingId is passed into the request unchanged; the network call is subscribed on
        // the IO scheduler, and results are delivered on the main thread for UI use.
        return listingHistoricalMediaWebService.list(HistoricalPhotosRequest(propertyId, listingId))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
