/*
 * Declares the Retrofit endpoints for user accounts: login, registration, details, favorites,
 * recently viewed, profile updates and event tracking. Every call is a POST under /service/users,
 * with a body of the matching request class. Calls come in three styles: a Call must be executed
 * or enqueued by the caller, a Single runs when subscribed, and a suspend function runs in a
 * coroutine and throws on failure. Some paths are declared more than once so that each style or
 * body type can reach the same endpoint.
 */
package com.zenribex.user.api

import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.adapter.HasUserDetails
import com.zenribex.user.api.model.HsRegisterResult
import com.zenribex.user.api.model.HsUserAttachReferrerResult
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserUpdateResult
import com.zenribex.user.api.model.RegisterResponse
import com.zenribex.user.api.request.UsersUpdateRequest
import com.zenribex.user.api.task.RetrievePasswordTask
import com.zenribex.user.api.task.SetPreferencesTask

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Kept as a constant, used only by trackUserEvent.
 */
private const val USERS_TRACK_USER_EVENT = "/service/users/TrackUserEvent"

interface UsersService {

    @POST("/service/users/AttachReferrer")
    fun attachReferrer(
        @Body request: AttachReferrerRequest
    ): Call<GenericWrapper<HsUserAttachReferrerResult>>

    @POST("/service/users/Favorite")
    suspend fun favorite(
        @Body request: UserFavoriteRequest
    ): BaseResponse<Boolean>

    /**
     * GetDetails is declared four times, and the variants differ only in call style and in which
     * HsUserDetails class the reply is parsed into.
     */
    @POST("/service/users/GetDetails")
    fun getDetails(
        @Body request: UserGetDetails
    ): Call<GenericWrapper<HsUserDetails>>

    @POST("/service/users/GetDetails")
    fun getDetailsRx(
        @Body request: UserGetDetails
    ): Single<GenericWrapper<HsUserDetails>>

    @POST("/service/users/GetDetails")
    suspend fun getDetailsSuspend(
        @Body request: UserGetDetails
    ): BaseResponse<HsUserDetails>

    /**
     * Parses the same reply into the profile backend's HsUserDetails model instead of the
     * api.model one.
     */
    @POST("/service/users/GetDetails")
    suspend fun getDetailsModelSuspend(
        @Body request: UserGetDetails
    ): BaseResponse<com.zenribex.profile.backend.models.HsUserDetails>

    /**
     * The reply is parsed straight into HasUserDetails, with no GenericWrapper around it.
     */
    @POST("/service/users/ListFavorites")
    fun listFavorites(
        @Body request: UsersListRequest
    ): Single<HasUserDetails>

    @POST("/service/users/ListRecentlyViewed")
    fun listRecentlyViewed(
        @Body request: UsersListRequest
    ): Single<HasUserDetails>

    @POST("/service/users/Login")
    fun login(
        @Body request: LoginRequest
    ): Call<GenericWrapper<Int>>

    /**
     * Takes no body and returns Unit, so the call reports only success or failure.
     */
    @POST("/service/users/Logout")
    fun logout(): Call<Unit>

    @POST("/service/users/Register")
    fun register(
        @Body request: RegisterRequest
    ): Call<RegisterResponse>

    /**
     * Shares the RegisterUser path with registerNonProAgent, and only the body type differs
     * between them.
     */
    @POST("/service/users/RegisterUser")
    suspend fun registerConsumer(
        @Body request: RegisterConsumerRequest
    ): BaseResponse<HsRegisterResult>

    @POST("/service/users/RegisterUser")
    suspend fun registerNonProAgent(
        @Body request: RegisterNonProAgentRequest
    ): BaseResponse<HsRegisterResult>

    @POST("/service/users/RegisterProAgent")
    suspend fun registerProAgent(
        @Body request: RegisterProAgentRequest
    ): BaseResponse<HsRegisterResult>

    @POST("/service/users/ResendVerification")
    fun resendVerification(
       @Body request: ResendVerificationRequest
    ): Call<GenericWrapper<Boolean>>

    @POST("/service/users/RetrievePassword")
    fun retrievePassword(
        @Body request: RetrievePasswordRequest
    ): Call<RetrievePasswordTask.RetrievePasswordResult>

    @POST("/service/users/SetPreferences")
    fun setPreferences(
        @Body request: SetPreferencesRequest
    ): Call<SetPreferencesTask.SetPreferencesResult>

    /**
     * No return type is declared, so the suspend call yields Unit and the reply body is not used.
     */
    @POST(USERS_TRACK_USER_EVENT)
    suspend fun trackUserEvent(
        @Body request: UsersTrackUserEvent
    )

    @POST("/service/users/Unfavorite")
    suspend fun unfavorite(
        @Body request: UserFavoriteRequest
    ): BaseResponse<Boolean>

    @POST("/service/users/Update")
    fun update(
        @Body request: UsersUpdateRequest
    ): Call<GenericWrapper<HsUserUpdateResult>>

    /**
     * Non-suspend twin of updateProfilePhotoSuspend that reaches the same endpoint through a Call.
     */
    @POST("/service/users/UpdateProfilePhoto")
    fun updateProfilePhoto(
        @Body request: UpdateProfilePhotoRequest
    ): Call<BaseResponse<Unit>>

    @POST("/service/users/UpdateProfilePhoto")
    suspend fun updateProfilePhotoSuspend(
        @Body request: UpdateProfilePhotoRequest
    ): BaseResponse<Unit>

    /**
     * Coroutine counterpart of update on the same Update path.
     */
    @POST("/service/users/Update")
    suspend fun updateSuspend(
        @Body request: UsersUpdateRequest
    ): BaseResponse<HsUserUpdateResult>
}
