/*
 * Declares the Retrofit POST endpoint for the card list in two forms on the same path: an RxJava
 * Observable of a wrapped list, and a suspending call returning a nullable list.
 */
package com.zenribex.ads.subscriptionAd.api.services

import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import io.reactivex.Observable
import retrofit2.http.POST

interface CardsService {

    @POST("/service/Cards/List")
    fun list(): Observable<GenericWrapper<List<HsCardItem>>>

    @POST("/service/Cards/List")
    suspend fun suspendList(): BaseResponse<List<HsCardItem?>?>
}
