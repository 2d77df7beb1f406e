/*
 * Declares the Retrofit POST endpoints for the user service, each sending its request object as
 * the JSON body. Disclaimer, social media and the coroutine event-tracking call are suspend
 * functions, while the people-by-property lookup and the other tracking call return RxJava Single
 * and Completable. The nested data classes and enum are the bodies and replies that Gson maps
 * through their SerializedName keys.
 */
package com.zenribex.people.api

import com.google.gson.annotations.SerializedName
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.people.model.SocialMediaAccount
import com.zenribex.user.api.UsersTrackUserEvent
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PeopleIntelligenceService {
    @POST("/service/Users/GetDisclaimer")
    suspend fun getDisclaimer(@Body request: DisclaimerRequest): BaseResponse<UserDisclaimers>


    @POST("/service/Users/GetSocialMediaAccounts")
    suspend fun getSocialMediaAccounts(@Body request: SocialMediaRequest): BaseResponse<SocialMediaResponse>

    @POST("/service/Users/ListByProperty")
    fun getPeopleByProperty(@Body request: PeopleByPropertyRequest): Single<GenericWrapper<List<HsPropertyRelatedUserItem>>>

    @POST("/service/Users/TrackUserEvent")
    fun trackUserEventRx(@Body request: UsersTrackUserEvent): Completable

    /**
     * Posts to the same path as trackUserEventRx but as a suspend call, so coroutine callers can
     * await it without RxJava; it returns no value.
     */
    @POST("/service/Users/TrackUserEvent")
    suspend fun trackUserEventSuspend(@Body request: UsersTrackUserEvent)

    data class DisclaimerRequest(
        val entityType: Byte,
    )


    data class PeopleByPropertyRequest(
        val propertyId: Long,
    )

    data class UserDisclaimers(
        @SerializedName("Disclaimer1") val disclaimerText: String?,
    )

    /**
     * Only entityType must be given; the ID, GUID and action have defaults, so callers can pass
     * whichever identifier they have.
     */
    data class SocialMediaRequest(
        val entityType: Byte,
        val entityID: Int? = null,
        val entityGuid: String? = null,
        val userAction: SocialMediaAction = SocialMediaAction.None,
    )

    /**
     * The SerializedName values make Gson write and read these constants as the strings "0", "1"
     * and "2" instead of their names.
     */
    enum class SocialMediaAction {
        @SerializedName("0") None,
        @SerializedName("1") IdentifyAccounts,
        @SerializedName("2") GetProfileLink,
    }

    data class SocialMediaResponse(
        @SerializedName("Accounts") val accounts: List<SocialMediaAccount>?,
        @SerializedName("ErrorCode") val errorCode: Int,
    ) {
        // An error code of -1 means the accounts can be shown
        fun getShowButton(): Boolean {
            // Any other code, including 0, hides the button even when accounts is non-null.
            return errorCode == -1
        }
    }
}
