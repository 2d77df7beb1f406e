/*
 * Retrofit endpoint that posts a template query and returns the lead page template list, wrapped
 * in a GenericWrapper, as an RxJava Single.
 */
package com.zenribex.core.api.service

import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate
import com.zenribex.network.core.GenericWrapper

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface LeadPageService {
    @POST("/service/LeadPages/ListTemplates")
    fun listTemplates(@Body request: ListTemplatesRequest): Single<GenericWrapper<List<HsLeadPageTemplate>>>
}
