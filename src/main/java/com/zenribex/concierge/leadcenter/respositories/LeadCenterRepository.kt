/*
 * Wraps the leads service for lead-center callers and returns each outcome as an ApiResult through
 * the shared repo helper. Each method builds one request object from its arguments, passes the
 * optional promo parameters along unchanged, and makes one service call inside a repoHelper block.
 * The list and single-lead calls go through responseApiCall, while the others use apiCall and
 * return the response's wrappedObject. The class keeps no state between calls beyond its two
 * injected dependencies, so its methods can be called in any order.
 */
package com.zenribex.concierge.leadcenter.respositories

import com.zenribex.ads.listingAd.api.services.GetLeadsList2Request
import com.zenribex.ads.listingads3.model.campaign.leads.CsvResponse
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFilter
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFormSubmission
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadListResult
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneCall
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadSortEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadStatusDefinition
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadTextMessage
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadUpdate
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.leadcenter.LeadDetails
import com.zenribex.concierge.leadcenter.api.LeadsService
import com.zenribex.concierge.leadcenter.api.LeadsService.GetCountRequest
import com.zenribex.concierge.leadcenter.api.LeadsService.GetLeadRequest
import com.zenribex.concierge.leadcenter.api.LeadsService.UpdateLeadRequest
import com.zenribex.concierge.leadcenter.toLeadDetails
import com.zenribex.concierge.viewmodels.QualificationStatus
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper

import javax.inject.Inject

class LeadCenterRepository @Inject constructor(
    private val service: LeadsService,
    private val repoHelper: RepoHelper,
) {

    /**
     * Paging, filter and sort go into the request exactly as given, so a null skip or take leaves
     * that request field null. getCsv builds the same request type from the same arguments.
     */
    suspend fun getLeadsList(
        skip: Int?,
        take: Int?,
        promoParams: HsPromoParams? = null,
        filter: QualificationStatus? = null, 
        sort: HsLeadSortEnum? = null
    ): ApiResult<HsLeadListResult> = repoHelper.responseApiCall {
        service.getLeadsList(
            GetLeadsList2Request(
                skip = skip,
                take = take,
                filter = filter,
                sort = sort,
                promo = promoParams
            )
        )
    }

    /**
     * A lead of a type the mapping below does not handle becomes a null value inside the result,
     * not a failure.
     */
    suspend fun getLead(leadId: Int, promoParams: HsPromoParams?): ApiResult<LeadDetails?> = repoHelper.responseApiCall {
        service.getLead(
            GetLeadRequest(
                leadId = leadId,
                promo = promoParams
            )
        )
    }.map {
        // Picks the conversion by the lead's runtime type. For example, a phone-call lead goes
        // through its own toLeadDetails, and any type other than the three listed maps to null.
        when (it) {
            is HsLeadFormSubmission -> it.toLeadDetails()
            is HsLeadPhoneCall -> it.toLeadDetails()
            is HsLeadTextMessage -> it.toLeadDetails()
            else -> null
        }
    }

    /**
     * Takes no arguments, so no promo parameters are sent. The list is read from the response's
     * wrappedObject.
     */
    suspend fun listStatusDefinitions(): ApiResult<List<HsLeadStatusDefinition>> = repoHelper.apiCall {
        service.listStatusDefinitions().wrappedObject
    }

    /**
     * Unlike getLeadsList, the filter here is an HsLeadFilter, not a QualificationStatus, and
     * includeBrokerLeads is passed to the service as given.
     */
    suspend fun getCount(
        includeBrokerLeads: Boolean,
        promoParams: HsPromoParams?,
        filter: HsLeadFilter?,
    ): ApiResult<Int> = repoHelper.apiCall {
        service.getCount(
            GetCountRequest(
                includeBrokerLeads = includeBrokerLeads,
                promo = promoParams,
                filter = filter,
            )
        ).wrappedObject
    }

    /**
     * The Boolean in the result is read from the service response's wrappedObject.
     */
    suspend fun updateLead(
        leadId: Int,
        toUpdate: HsLeadUpdate,
        promoParams: HsPromoParams?,
    ): ApiResult<Boolean> = repoHelper.apiCall {
        service.updateLead(
            UpdateLeadRequest(
                leadId = leadId,
                toUpdate = toUpdate,
                promo = promoParams,
            )
        ).wrappedObject
    }

    /**
     * Builds the same GetLeadsList2Request as getLeadsList from identical arguments, so a CSV
     * export matches a list query with the same paging, filter and sort. Unlike getLeadsList, it
     * goes through apiCall and reads wrappedObject.
     */
    suspend fun getCsv(
        skip: Int?,
        take: Int?,
        promoParams: HsPromoParams? = null,
        filter: QualificationStatus? = null,
        sort: HsLeadSortEnum? = null
    ): ApiResult<CsvResponse> = repoHelper.apiCall {
        service.getCsv(
            GetLeadsList2Request(
                skip = skip,
                take = take,
                filter = filter,
                sort = sort,
                promo = promoParams,
            )
        ).wrappedObject
    }
}
