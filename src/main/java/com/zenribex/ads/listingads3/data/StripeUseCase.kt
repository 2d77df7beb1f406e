/*
 * Obtains the Stripe publishable API key from the config endpoint, asking only for the Stripe
 * config part. getStripe turns the key into a Stripe client bound to the injected Context.
 * getPublishableKey returns the bare key as an Observable, and suspendGetPublishableKey returns it
 * wrapped in an ApiResult through RepoHelper. The Rx paths subscribe on the IO scheduler and apply
 * no observeOn.
 */
package com.zenribex.ads.listingads3.data

import android.content.Context
import com.zenribex.core.api.model.HsConfigPartsEnum
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.api.retrofit.MiscService
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.stripe.android.Stripe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StripeUseCase @Inject constructor(
    private val context: Context,
    private val miscService: MiscService,
    private val repoHelper: RepoHelper
) {

    /**
     * This map is built once per instance and shared by getStripe and suspendGetPublishableKey.
     * getPublishableKey builds an identical local map that shadows it.
     */
    val request = hashMapOf<String, String>(
        "parts" to HsConfigPartsEnum.getIntFromArray(arrayOf(HsConfigPartsEnum.Stripe)).toString()
    )


    fun getStripe(): Observable<Stripe> {
        return miscService.GetConfig_2(request)
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .map { data -> Stripe(context, data.stripe.PublishableApiKey) }
            .toObservable()
    }

    suspend fun suspendGetPublishableKey(): ApiResult<String> {
        return repoHelper.responseApiCall {
            miscService.suspendGetConfig_2(request)
        }.map { data -> data.stripe.PublishableApiKey }
    }

    fun getPublishableKey(): Observable<String> {
        val request = hashMapOf<String, String>(
            "parts" to HsConfigPartsEnum.getIntFromArray(arrayOf(HsConfigPartsEnum.Stripe)).toString()
        )
        return miscService.GetConfig_2(request)
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .map { data -> data.stripe.PublishableApiKey }
            .toObservable()
    }
}
