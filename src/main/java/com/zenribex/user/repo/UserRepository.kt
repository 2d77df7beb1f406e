/*
 * Gives the user feature one entry point to the user, settings and validation endpoints, and
 * implements several narrow repository interfaces so each caller sees only its own slice. Most
 * suspend calls go through repoHelper.responseApiCall and return its ApiResult. The two settings
 * calls instead return RxJava Singles that do the request on the io scheduler, unwrap the response
 * and deliver on the Android main thread. Resend verification and validation creation enqueue
 * Retrofit callbacks and report back through a function the caller supplies.
 */
package com.zenribex.user.repo

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.mls.api.CreateValidationRequest
import com.zenribex.mls.api.ValidationService
import com.zenribex.mls.api.model.HsCreateValidationItemResult
import com.zenribex.mls.api.model.HsUserValidationItem
import com.zenribex.mls.event.CreateValidationItemResultEvent
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.GenericWrapper
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.api.RegisterConsumerRequest
import com.zenribex.user.api.RegisterNonProAgentRequest
import com.zenribex.user.api.RegisterProAgentRequest
import com.zenribex.user.api.ResendVerificationRequest
import com.zenribex.user.api.UpdateProfilePhotoRequest
import com.zenribex.user.api.UserGetDetails
import com.zenribex.user.api.UserSettingsService
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.UsersTrackUserEvent
import com.zenribex.user.api.model.HsRegisterResult
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserSetting
import com.zenribex.user.api.model.HsUserSettingUpdateParams
import com.zenribex.user.api.model.HsUserSettingUpdateResult
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.user.api.model.HsUserUpdateResult
import com.zenribex.user.api.request.UsersUpdateRequest

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Built by injection with its four collaborators; each method issues one request per call and the
 * class keeps nothing between calls.
 */
class UserRepository @Inject constructor(
    private val userService: UsersService,
    private val userSettingsService: UserSettingsService,
    private val validationService: ValidationService,
    private val repoHelper: RepoHelper,
) : UserUpdateRepo,
    TrackUserEventRepo, UserSettingsRepo, UserDetailsRepo, UserResendVerificationRepo, UserRegisterConsumerRepo,
    UserRegisterProAgentRepo, UserRegisterNonProAgentRepo, CreateMlsValidationRepo {

    /**
     * The ApiResult built by repoHelper is passed straight through, so success and failure are
     * decided there rather than here.
     */
    override suspend fun updateUser(request: UsersUpdateRequest): ApiResult<HsUserUpdateResult> =
        repoHelper.responseApiCall<HsUserUpdateResult> { userService.updateSuspend(request) }

    /**
     * With a Unit payload, the caller learns only whether the photo update succeeded.
     */
    override suspend fun updateProfilePhoto(updatePhotoRequest: UpdateProfilePhotoRequest): ApiResult<Unit> =
        repoHelper.responseApiCall<Unit> { userService.updateProfilePhotoSuspend(updatePhotoRequest) }

    override suspend fun trackUserEvent(
        userEventType: HsUserTrackUserEventTypeEnum,
        promoParams: HsPromoParams?,
    ) {
        // Any exception from the call is caught and logged, so event tracking never throws to the
        // caller and the caller gets no signal that it failed.
        try {
            userService.trackUserEvent(UsersTrackUserEvent(userEventType, promoParams = promoParams))
        } catch (e: Exception) {
            Timber.e("Failed to send Users trackUserEvent $userEventType $promoParams $promoParams")
        }
    }

    /**
     * subscribeOn keeps the request off the main thread, and observeOn placed last means
     * subscribers get the unwrapped HsUserSetting on the main thread.
     */
    override fun getSettings(): Single<HsUserSetting> =
        userSettingsService.getSettings()
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The params are wrapped in the service's own request type; threading and unwrapping match
     * getSettings.
     */
    override fun updateSettings(updateParams: HsUserSettingUpdateParams): Single<HsUserSettingUpdateResult> =
        userSettingsService.updateSettings(UserSettingsService.HsUserUpdateSettingsRequest(updateParams))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Builds UserGetDetails from the impersonation type's value, always passing 0 as the first
     * argument.
     */
    override suspend fun getUserDetails(impersonationType: ImpersonationType): ApiResult<HsUserDetails> =
        repoHelper.responseApiCall<HsUserDetails> {
            userService.getDetailsSuspend(
                UserGetDetails(
                    0,
                    impersonateAs = impersonationType.value
                )
            )
        }

    /**
     * Overload for callers that build the full UserGetDetails themselves.
     */
    override suspend fun getUserDetails(userGetDetails: UserGetDetails): ApiResult<HsUserDetails> =
        repoHelper.responseApiCall<HsUserDetails> { userService.getDetailsSuspend(userGetDetails) }

    /**
     * Although declared suspend, this returns as soon as the call is enqueued. The outcome arrives
     * later through function, which gets true only when the response is successful and its wrapped
     * value is true.
     */
    override suspend fun resendVerification(sendSms: Boolean, function: (Boolean) -> Unit) {
        userService.resendVerification(ResendVerificationRequest(sendSms)).enqueue(object :
            Callback<GenericWrapper<Boolean>> {
            override fun onResponse(
                call: Call<GenericWrapper<Boolean>>,
                response: Response<GenericWrapper<Boolean>>,
            ) {
                // An HTTP error status reports false just as a transport failure does in
                // onFailure, so callers cannot tell the two apart.
                if (response.isSuccessful) {
                    val body = response.body()
                    // A missing body is reported as not sent
                    body?.let { function(it.wrappedObject) } ?: function(false)
                } else {
                    function(false)
                }
            }

            // A network or parsing failure is logged and then reported as not sent.
            override fun onFailure(call: Call<GenericWrapper<Boolean>>, t: Throwable) {
                Timber.e(t)
                function(false)
            }
        })
    }

    /**
     * mapToValue { it } takes the value out of the ApiResult. Where that gives null, the elvis
     * falls back to a default HsRegisterResult, so this method never returns null.
     */
    override suspend fun registerConsumer(
        email: String,
        firstName: String,
        lastName: String,
    ): HsRegisterResult =
        repoHelper.responseApiCall<HsRegisterResult> {
            userService.registerConsumer(RegisterConsumerRequest(email, firstName, lastName))
        }.mapToValue { it } ?: HsRegisterResult()

    /**
     * Uses the same success-or-default handling as registerConsumer, sending the validation item
     * id and pin code together with the email.
     */
    override suspend fun registerProAgent(
        validationItemId: Int,
        pinCode: String,
        emailAddress: String,
    ): HsRegisterResult =
        repoHelper.responseApiCall<HsRegisterResult> {
            userService.registerProAgent(RegisterProAgentRequest(validationItemId, pinCode, emailAddress))
        }.mapToValue { it } ?: HsRegisterResult()

    /**
     * Named arguments pin each value to its field; result handling matches registerConsumer.
     */
    override suspend fun registerNonProAgent(
        email: String, firstName: String, lastName: String, mlsID: Long, brokerName: String,
    ): HsRegisterResult =
        repoHelper.responseApiCall<HsRegisterResult> {
            userService.registerNonProAgent(
                RegisterNonProAgentRequest(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    mlsID = mlsID,
                    brokerName = brokerName
                )
            )
        }.mapToValue { it } ?: HsRegisterResult()

    /**
     * Asks validationService to create a validation item for the given entity, with send and
     * canUsePinCode both true and no url. The result arrives asynchronously through function
     * rather than as a return value.
     */
    override fun getMlsValidationItem(
        validationItem: HsUserValidationItem,
        deobfuscatedText: String?,
        function: (dataEvent: CreateValidationItemResultEvent) -> Unit,
    ) {
        validationService.create(
            CreateValidationRequest(
                entityType = validationItem.entityType,
                entityID = validationItem.entityID.toInt(),
                entityField = validationItem.entityField,
                deliveryMethod = validationItem.deliveryMethod,
                send = true,
                deobfuscatedText = deobfuscatedText,
                url = null,
                canUsePinCode = true
            )
        )
            .enqueue(object : Callback<GenericWrapper<HsCreateValidationItemResult>> {
                override fun onResponse(
                    call: Call<GenericWrapper<HsCreateValidationItemResult>>,
                    response: Response<GenericWrapper<HsCreateValidationItemResult>>,
                ) {
                    // On success the created item is wrapped in the event. The error branch and
                    // onFailure both send an event holding null, which is how the caller detects
                    // failure.
                    if (response.isSuccessful) {
                        val wrappedObject = response.body()!!.wrappedObject
                        function(CreateValidationItemResultEvent(wrappedObject))
                    } else {
                        // a failed call hands on no result
                        function(CreateValidationItemResultEvent(null))
                    }
                }

                // Transport failures are logged before the null event is delivered, so the caller
                // is still always called back once.
                override fun onFailure(call: Call<GenericWrapper<HsCreateValidationItemResult>>, t: Throwable) {
                    Timber.e(t)
                    function(CreateValidationItemResultEvent(null))
                }
            })

    }
}
