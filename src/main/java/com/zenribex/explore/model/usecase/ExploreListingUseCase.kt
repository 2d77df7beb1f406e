/*
 * Searches listings by criteria and emits an ApiResult in place of failing. The call runs on the
 * background scheduler, and the response is unwrapped, then filled in by the MLS repository, then
 * wrapped as Success. Any error becomes an Error result.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.explore.filter.api.HsListingsSearchResult
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.mls.data.MlsListRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.snap.api.ListingsSearchRequest
import com.zenribex.snap.api.ListingsService

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class ExploreListingUseCase @Inject constructor(
    private val listingsService: ListingsService,
    private val mlsListRepo: MlsListRepository,
    @Named("BackgroundThread") private val background: Scheduler
) {

    fun searchListings(searchCriteria: SearchCriteria): Single<ApiResult<HsListingsSearchResult>> {
        return listingsService.searchListings(
            ListingsSearchRequest(
                criteria = searchCriteria,
                maximumListings = MAX_LISTING_TO_RETRIEVE,
                maximumClusters = MAX_LISTING_TO_RETURN
            )
        )
            .subscribeOn(background)
            .compose(ZenribexApi.unwrapObjectSingle())
            .map { mlsListRepo.populateWithMlss(it) }
            .map { ApiResult.Success(it) as ApiResult<HsListingsSearchResult> }
            .onErrorResumeNext {
                // Errors from the request, the unwrapping or the MLS step all land here. Each is
                // logged at debug level and replaced by an Error with an empty message and code
                // 500.
                Timber.d(it)
                return@onErrorResumeNext Single.just(ApiResult.Error("", 500))
            }
    }

    companion object {
        private const val MAX_LISTING_TO_RETRIEVE = 100
        private const val MAX_LISTING_TO_RETURN = 20
    }
}
