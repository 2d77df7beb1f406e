/*
 * Request body naming the lead whose conversation getConversation fetches.
 */
package com.zenribex.concierge.leadqualification.backendapi.models

data class GetConversationRequest(
        val leadId:Long
)
