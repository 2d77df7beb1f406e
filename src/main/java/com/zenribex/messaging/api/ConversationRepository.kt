/*
 * Creates a conversation with a single user through the suspend Create endpoint. It builds a
 * one-entity request from the user's ID and type and runs the service call inside
 * repoHelper.responseApiCall, which produces the ApiResult.
 */
package com.zenribex.messaging.api

import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.api.model.HsConversationCreateEntity
import com.zenribex.user.api.model.HsUserItemDelegate

import javax.inject.Inject

class ConversationRepository @Inject constructor(
    private val service: ConversationService,
    private val repoHelper: RepoHelper
) {

    suspend fun createConversation(user: HsUserItemDelegate): ApiResult<HsConversationCreateResult> {
        return repoHelper.responseApiCall {
            val conversationCreateEntity = HsConversationCreateEntity()
            // entityID is converted with toLong to fit the entity's field.
            conversationCreateEntity.entityID = user.entityID.toLong()
            conversationCreateEntity.entityType = user.entityType
            val request = CreateConversationRequest(listOf(conversationCreateEntity))
            service.createConversationSuspend(request)
        }
    }
}
