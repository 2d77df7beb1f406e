/*
 * Declares the Retrofit endpoints of the conversation service, each a POST under
 * /service/Conversations/ taking its request object as the body. Most return a Retrofit Call that
 * the caller must enqueue or execute. Single results come wrapped in GenericWrapper and lists in
 * SimpleHasItems. Create is declared three times so callers can choose a Call, a suspend function
 * or an RxJava Observable. The suspend form returns BaseResponse instead of GenericWrapper.
 */
package com.zenribex.messaging.api

import com.zenribex.core.adapter.SimpleHasItems
import com.zenribex.core.api.retrofit.SkipTakeRequest
import com.zenribex.messaging.model.HsConversationAddMessageResult
import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.messaging.model.HsConversationMessageItem
import com.zenribex.messaging.task.AddMessageRequest
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper

import io.reactivex.Observable

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ConversationService {

    @POST("/service/Conversations/AddMessage")
    fun addMessage(@Body request: AddMessageRequest): Call<GenericWrapper<HsConversationAddMessageResult>>

    @POST("/service/Conversations/Create")
    fun createConversation(@Body request: CreateConversationRequest): Call<GenericWrapper<HsConversationCreateResult>>

    /**
     * Used by ConversationRepository.createConversation from a coroutine.
     */
    @POST("/service/Conversations/Create")
    suspend fun createConversationSuspend(@Body request: CreateConversationRequest): BaseResponse<HsConversationCreateResult>

    @POST("/service/Conversations/Create")
    fun createConversationRx(@Body request: CreateConversationRequest): Observable<GenericWrapper<HsConversationCreateResult>>

    @POST("/service/Conversations/Get")
    fun getConversation(@Body request: GetConversationRequest): Call<GenericWrapper<HsConversationItem>>

    @POST("/service/Conversations/ClearMessages")
    fun clearMessages(@Body request: ClearMessagesRequest): Call<GenericWrapper<Boolean>>

    @POST("/service/Conversations/ListMessages")
    fun listMessages(@Body request: ListMessagesRequest): Call<SimpleHasItems<HsConversationMessageItem>>

    /**
     * Paged with the shared SkipTakeRequest rather than a request type of its own.
     */
    @POST("/service/Conversations/List")
    fun list(@Body request: SkipTakeRequest): Call<SimpleHasItems<HsConversationItem>>

    @POST("/service/Conversations/ListWithEntity")
    fun listWithEntity(@Body request: ListWithEntityRequest): Call<SimpleHasItems<HsConversationItem>>

    @POST("/service/Conversations/MarkMessageRead")
    fun markMessageRead(@Body request: MarkMessageReadRequest): Call<GenericWrapper<Boolean>>

    @POST("/service/Conversations/ListByPropertyAddress")
    fun listByPropertyAddress(@Body request: ListByPropertyAddressRequest): Call<SimpleHasItems<HsConversationItem>>

    /**
     * The caller gets no typed result here, only whether the call completed.
     */
    @POST("/service/Conversations/TrackUserEvent")
    fun trackUserEvent(@Body request: TrackUserEventRequest): Call<Unit>
}
