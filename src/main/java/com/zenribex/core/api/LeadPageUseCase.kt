package com.zenribex.core.api

import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate
import com.zenribex.core.api.model.HsLeadPageTemplateListFilterEnum
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.api.service.LeadPageService
import com.zenribex.core.api.service.ListTemplatesRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LeadPageUseCase @Inject constructor(
    private val leadPageService: LeadPageService
) {

    /**
     *  getLeadPageTemplates returns a list of all available HsLeadPage's for a given owner.
     *
     *  @param entityType - The type of entity which is the owner of the Landing Page.
     *
     *  @param entityId - Id for owner of the Landing Page.
     *
     *  @param skip - amount of entities to skip.
     *
     *  @param take - amount of entities to take.
     *
     *  @param filterEnum - specific filter type to apply to the list of entities returned
     *
     *  @return a [Single] of [List] if successful.
     */
    fun getLeadPageTemplates(
        entityType: Byte,
        entityId: Int,
        skip: Int,
        take: Int,
        filterEnum: HsLeadPageTemplateListFilterEnum = HsLeadPageTemplateListFilterEnum.NONE
    ): Single<List<HsLeadPageTemplate>> = leadPageService.listTemplates(
        ListTemplatesRequest(
            entityType = entityType,
            entityId = entityId,
            skip = skip,
            take = take,
            filter = filterEnum
        )
    ).subscribeOn(Schedulers.io())
        .compose(ZenribexApi.unwrapObjectSingle())
        .observeOn(AndroidSchedulers.mainThread())
}
