/*
 * Wraps the saved-search service calls in Rx Singles whose network call is subscribed on the
 * background scheduler. Listing and deleting also unwrap the response through
 * ZenribexApi.unwrapObjectSingle and deliver on the main thread. Saving and updating return the
 * raw BaseResponseWithData and leave the observing thread to the caller. An update goes through
 * the same saveSearch endpoint as a new save, told apart by passing a searchId.
 */
package com.zenribex.explore.data

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.explore.api.SavedSearchesService
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.HSAreasPolygonTypeEnum
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.model.HsSavedSearchEntityJoin
import com.zenribex.explore.model.HsSavedSearchTypeEnum
import com.zenribex.explore.model.HsSavedSearchesDeleteResult
import com.zenribex.network.core.BaseResponseWithData
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class SavedSearchesUseCase @Inject constructor(
        private val savedSearchesService: SavedSearchesService,
        @param:Named("BackgroundThread") private val ioScheduler: Scheduler,
        @param:Named("MainThread") private val mainThread: Scheduler) {

    /**
     * skip and take go into the request unchanged, so paging arithmetic belongs to the caller.
     */
    fun getList(skip: Int, take: Int, polygonType: HSAreasPolygonTypeEnum): Single<List<HsSavedSearch>> {
        return savedSearchesService.GetList(SavedSearchesService.SavedSearchesGetListRequest(skip, take, polygonType))
                .subscribeOn(ioScheduler)
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(mainThread)
    }

    /**
     * searchCriteria and entityJoins may be null, and no observeOn is applied, so callers must
     * switch threads before touching views.
     */
    fun saveSearch(name: String, searchCriteria: SearchCriteria?,
                   searchType: HsSavedSearchTypeEnum,
                   entityJoins: List<HsSavedSearchEntityJoin>?,
                   promoParams: HsPromoParameters): Single<BaseResponseWithData<HsSavedSearch>> {
        return savedSearchesService.saveSearch(SavedSearchesService.SaveSearchRequest(name,
                searchCriteria,
                searchType,
                searchEntityJoins = entityJoins, promo = promoParams))
                .subscribeOn(ioScheduler)
    }

    /**
     * Passes searchId and omits criteria and search type, leaving those fields to the request's
     * defaults.
     */
    fun updateSearch(id: Int, name: String, entityJoins: List<HsSavedSearchEntityJoin>, promoParams: HsPromoParameters):
            Single<BaseResponseWithData<HsSavedSearch>> {
        return savedSearchesService.saveSearch(SavedSearchesService.SaveSearchRequest(name, searchEntityJoins = entityJoins, searchId = id, promo = promoParams))
                .subscribeOn(ioScheduler)
    }

    fun deleteSavedSearch(savedSearchId: Int): Single<HsSavedSearchesDeleteResult> {
        return savedSearchesService.DeleteSavedSearch(SavedSearchesService.DeleteSavedSearchRequest(savedSearchId))
                .subscribeOn(ioScheduler)
                .compose(ZenribexApi.unwrapObjectSingle<HsSavedSearchesDeleteResult>())
                .observeOn(mainThread)
    }
}
