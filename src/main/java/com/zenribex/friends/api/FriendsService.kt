package com.zenribex.friends.api

import com.zenribex.core.api.FriendsInviteContactsRequest
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.adapter.HasUserDetails

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

private const val FRIENDS_CREATE = "/service/friends/Create"
private const val FRIENDS_ACCEPT = "/service/friends/Accept"
private const val FRIENDS_IGNORE = "/service/friends/Ignore"
private const val FRIENDS_INVITE_CONTACTS = "/service/friends/InviteContacts"

/**
 * The friends endpoints: relationships (create, accept, ignore, delete), friend lists and invitations.
 */
interface FriendsService {

    @POST("/service/friends/ListByUser")
    fun listByUser(@Body request: FriendsListRequest): Call<HasUserDetails>

    @POST("/service/friends/ListPending")
    fun listPending(@Body request: FriendsListPendingRequest): Call<HasUserDetails>

    @POST(FRIENDS_CREATE)
    fun create(@Body request: FriendsCreateRelationshipRequest): Call<FriendsCreateRelationshipResponse>

    @POST(FRIENDS_CREATE)
    suspend fun createSuspend(@Body request: FriendsCreateRelationshipRequest): BaseResponse<Boolean>

    @POST(FRIENDS_ACCEPT)
    fun accept(@Body request: FriendsAcceptRelationshipRequest): Call<FriendsAcceptRelationshipResponse>

    @POST(FRIENDS_ACCEPT)
    suspend fun acceptSuspend(@Body request: FriendsAcceptRelationshipRequest): BaseResponse<Boolean>

    @POST(FRIENDS_IGNORE)
    fun ignore(@Body request: FriendsIgnoreRelationshipRequest): Call<FriendsIgnoreRelationshipResponse>

    @POST(FRIENDS_IGNORE)
    suspend fun ignoreSuspend(@Body request: FriendsIgnoreRelationshipRequest): BaseResponse<Boolean>

    @POST("/service/friends/Delete")
    suspend fun delete(@Body request: FriendsDeleteRequest): BaseResponse<Boolean>

    @POST("/service/friends/Invite")
    suspend fun inviteContact(@Body request: InviteFriendRequest): GenericWrapper<Boolean>

    @POST(FRIENDS_INVITE_CONTACTS)
    fun inviteContactsSync(@Body request: FriendsInviteContactsRequest): Call<GenericWrapper<Boolean>>

    @POST(FRIENDS_INVITE_CONTACTS)
    fun inviteContacts(@Body request: FriendsInviteContactsRequest): Single<GenericWrapper<Boolean>>
}
