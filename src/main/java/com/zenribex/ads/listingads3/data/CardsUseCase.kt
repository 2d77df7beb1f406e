/*
 * Lists cards in two styles: an RxJava Observable built from cardsService.list, and a suspend
 * function that goes through RepoHelper and returns an ApiResult.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem
import com.zenribex.ads.subscriptionAd.api.services.CardsService
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CardsUseCase @Inject constructor(private val cardsService: CardsService, private val repoHelper: RepoHelper) {

    /**
     * A null wrappedObject becomes an empty list. Results stay on the IO scheduler.
     */
    fun getCards(): Observable<List<HsCardItem>> = cardsService.list()
            .subscribeOn(Schedulers.io())
            .map { it.wrappedObject ?: emptyList() }

    suspend fun suspendGetCards(): ApiResult<List<HsCardItem>> =
        repoHelper.responseApiCall {
            // The map turns a null list into an empty one and drops null entries.
            cardsService.suspendList()
        }.map { it.orEmpty().filterNotNull() }
}
