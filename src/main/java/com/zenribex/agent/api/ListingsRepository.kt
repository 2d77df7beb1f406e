/*
 * Fetches listing data from ListingsService in two styles. getListByAgent builds a list request
 * and returns an RxJava Single that runs the call on the IO scheduler, passes it through
 * ZenribexApi.unwrapObjectSingle and delivers results on the Android main thread. getCoListings is
 * a suspend call run through RepoHelper.responseApiCall, and the resulting ApiResult goes to a
 * mapper the caller supplies, so the caller chooses the return type.
 */
package com.zenribex.agent.api

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.api.CoListingRequest
import com.zenribex.snap.api.ListingsListByAgentRequest
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.model.HsCoListingItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * getListByAgent fixes role, listing status, includeAgo and special features, and sets daysAgo to
 * 365 * 2 = 730. Callers choose only the user or entity, the transaction types and the skip/take
 * page.
 */
class ListingsRepository @Inject constructor(
    private val listingsService: ListingsService,
    private val repoHelper: RepoHelper
) {

    //------------------------- Zenribex Api --------------------------

    //region ListByAgent
    fun getListByAgent(
        userId: Int = 0,
        entityType: Byte? = null,
        entityId: Int? = null,
        transactionTypes: HsTransactionTypeEnum,
        skip: Int,
        take: Int
    ): Single<List<HsPropertyAddressItem>> =

        listingsService.listByAgentRx(
            ListingsListByAgentRequest(
                userID = userId,
                entityType = entityType,
                entityID = entityId,
                role = 1,
                sListingStatus = 0,
                daysAgo = 365 * 2,
                includeAgo = false,
                specialFeatures = 0,
                transactionTypes = transactionTypes,
                skip = skip,
                take = take
            )
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    //endregion

    suspend fun <T : Any> getCoListings(listingId: Int, modelMapper: (ApiResult<List<HsCoListingItem>>) -> T) =
        repoHelper.responseApiCall { listingsService.getCoListings(CoListingRequest(listingId))  }.let(modelMapper)

}
