/*
 * Fetches the agents relevant to one property or listing. The property address id, property id and
 * listing id are taken from a HasListingHeaderInfo and sent in a single request. The network work
 * runs on io, and the list is delivered on the main thread.
 */
package com.zenribex.agent.myagents.data

import com.zenribex.agent.myagents.api.MyAgentsService
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.snap.model.HasListingHeaderInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Handles fetching the relevant agents for the property/listing
 */
class MyAgentListRelevantUseCase @Inject constructor(private val myAgentsService: MyAgentsService) {
  fun getAgentListRelevant(detailDelegate: HasListingHeaderInfo): Single<List<HsMyAgent>> {
    // The request is built when this method is called, not when the Single is subscribed, so the
    // three ids are read from detailDelegate at call time.
    return myAgentsService.getListRelevant(
        MyAgentsService.ListRelevantRequest(
            propertyAddressId = detailDelegate.getPropertyAddressId(),
            propertyId = detailDelegate.getPropertyId(),
            listingId = detailDelegate.getListingId()
        )
    )
    .subscribeOn(Schedulers.io())
    .compose(ZenribexApi.unwrapObjectSingle())
    .observeOn(AndroidSchedulers.mainThread())
  }
}
