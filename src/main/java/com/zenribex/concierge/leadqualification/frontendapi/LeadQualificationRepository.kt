/*
 * Loads a lead's conversation messages from the backend service. The call is routed through
 * RepoHelper, so success or failure arrives wrapped as an ApiResult.
 */
package com.zenribex.concierge.leadqualification.frontendapi

import com.zenribex.concierge.leadqualification.backendapi.LeadQualificationService
import com.zenribex.concierge.leadqualification.backendapi.models.HsConversationMessageTextItem
import com.zenribex.concierge.leadqualification.backendapi.models.ListMessagesRequest
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper

import java.util.Date

import javax.inject.Inject

/**
 * Repository for the leadqualification feature.
 */
class LeadQualificationRepository @Inject constructor(
    private val service: LeadQualificationService,
    private val repoHelper: RepoHelper
){

    suspend fun listMessage(leadId: Int): ApiResult<List<HsConversationMessageTextItem>> {
        // Each call asks for messages starting at skip 0 with take 1000, stamped with the current
        // time. Messages past the first 1000 are not requested by this call.
        return repoHelper.responseApiCall { service.listMessages(
            request = ListMessagesRequest(skip = 0, take = 1000, leadId = leadId, timestamp = Date())
        ) }
    }

}
