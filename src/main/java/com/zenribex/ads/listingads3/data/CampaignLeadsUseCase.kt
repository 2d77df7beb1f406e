/*
 * Requests a list of leads as a Single through the injected service: the call runs on IO, the
 * response is unwrapped, and the list is emitted on the Android main thread.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetLeadsListRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.campaign.leads.HsLead
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.user.UserManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CampaignLeadsUseCase @Inject constructor(val listingAdsService: ListingAdsService) {
    /**
     * All four arguments are nullable and go unchanged into GetLeadsListRequest, so any null the
     * caller passes reaches the request as it is.
     */
    fun getLeads(
        skip: Int?,
        take: Int?,
        filterEntityType: UserManager.EntityTypeEnum?,
        filterEntityId: Long?
    ): Single<List<HsLead>> =
        listingAdsService.GetLeadsList(GetLeadsListRequest(skip, take, filterEntityType, filterEntityId))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
}
