/*
 * Declares a Retrofit interface whose two suspending POST calls each send a request model as the
 * JSON body to a path under the shared lead qualification prefix. listMessages returns a
 * BaseResponse wrapping a message list, while getConversation returns a BaseResponseWithData whose
 * conversation may be null.
 */
package com.zenribex.concierge.leadqualification.backendapi

import com.zenribex.concierge.leadqualification.backendapi.models.GetConversationRequest
import com.zenribex.concierge.leadqualification.backendapi.models.HsConversationMessageTextItem
import com.zenribex.concierge.leadqualification.backendapi.models.ListMessagesRequest
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData

import retrofit2.http.Body
import retrofit2.http.POST

private const val SERVICE_LEAD_QUALIFICATION = "/service/LeadQualification"
private const val LEAD_QUALIFICATION_LIST_MESSAGES = SERVICE_LEAD_QUALIFICATION + "/ListMessages"
private const val LEAD_QUALIFICATION_GET_CONVERSATION = SERVICE_LEAD_QUALIFICATION + "/GetConversation"

interface LeadQualificationService {

    @POST(LEAD_QUALIFICATION_LIST_MESSAGES)
    suspend fun listMessages(@Body request:ListMessagesRequest): BaseResponse<List<HsConversationMessageTextItem>>

    @POST(LEAD_QUALIFICATION_GET_CONVERSATION)
    suspend fun getConversation(@Body request:GetConversationRequest): BaseResponseWithData<HsConversationItem?>
}
