/*
 * Wraps subscription service calls as RxJava Singles whose responses pass through
 * ZenribexApi.unwrapObjectSingle to yield the payload. Config and order summary subscribe on the
 * IO scheduler and deliver on the main thread. Create, legal terms and the general FAQ list set no
 * schedulers here. listFeatureFaqs runs the feature and general FAQ requests together and joins
 * their results into one pair.
 */
package com.zenribex.ads.gmb.api.usecase

import com.zenribex.ads.gmb.api.FeatureFaqRequest
import com.zenribex.ads.gmb.api.OrderSummaryFeatureRequest
import com.zenribex.ads.gmb.api.SubscriptionProPlusCreateRequest
import com.zenribex.ads.gmb.api.SubscriptionProPlusService
import com.zenribex.ads.gmb.model.HsSubscriptionProPlus
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusOrderSummary
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.core.api.model.HsLegalTerms
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Pair

class SubscriptionProPlusUseCase @Inject constructor(
    private val subscriptionProPlusService: SubscriptionProPlusService
){
    fun getConfig(): Single<HsSubscriptionProPlusConfig> =
        subscriptionProPlusService.GetConfig()
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Each feature is sent as its type value rather than as the enum itself; an empty list is sent
     * as empty.
     */
    fun getOrderSummary(features: List<HsSubscriptionProPlusFeatureEnum>): Single<HsSubscriptionProPlusOrderSummary> =
        subscriptionProPlusService.getOrderSummary(
            OrderSummaryFeatureRequest(features = features.map { it.type })
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * With no subscribeOn or observeOn, the request runs and its result arrives on whatever thread
     * the service's Single uses when subscribed.
     */
    fun create(request: SubscriptionProPlusCreateRequest): Single<HsSubscriptionProPlus> =
        subscriptionProPlusService.create(request)
            .compose(ZenribexApi.unwrapObjectSingle())

    fun getLegalTerms(): Single<HsLegalTerms> =
        subscriptionProPlusService.getLegalTerms()
            .compose(ZenribexApi.unwrapObjectSingle())

    //Feature faqs API wrapper, takes the feature type ids
    private fun listFeatureFaqsRaw(features: List<Int>): Single<List<HsFaqGroup>> =
        subscriptionProPlusService.listFeatureFaqs(
            request = FeatureFaqRequest(features = features)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())

    /**
     * The default asks for every feature except ALL. Zip emits only after both requests succeed,
     * and either failure fails the pair. The first element holds the feature FAQs and the second
     * the general ones. With no observeOn, the pair arrives on the thread of whichever source
     * finished last.
     */
    fun listFeatureFaqs(
        features: List<HsSubscriptionProPlusFeatureEnum> = HsSubscriptionProPlusFeatureEnum.values().filter { it != HsSubscriptionProPlusFeatureEnum.ALL }
    ): Single<Pair<List<HsFaqGroup>, List<HsFaqGroup>>> {

        val featureFaqs = listFeatureFaqsRaw(features = features.map { it.type })
        val faqs = subscriptionProPlusService.listFaqs()
            .compose(ZenribexApi.unwrapObjectSingle())

        return Singles.zip(featureFaqs, faqs)
    }
}

private const val INCLUDED_TEXT = "Included"
