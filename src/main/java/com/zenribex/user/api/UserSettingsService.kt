/*
 * Retrofit interface for reading and updating user settings. Both calls are POSTs that return
 * RxJava Singles, which send the request only when subscribed, with results wrapped in
 * GenericWrapper.
 */
package com.zenribex.user.api

import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.api.model.HsUserSetting
import com.zenribex.user.api.model.HsUserSettingUpdateParams
import com.zenribex.user.api.model.HsUserSettingUpdateResult

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface UserSettingsService {

    @POST("/service/UserSettings/GetSettings")
    fun getSettings(): Single<GenericWrapper<HsUserSetting>>

    @POST("/service/UserSettings/UpdateSettings")
    fun updateSettings(@Body request: HsUserUpdateSettingsRequest): Single<GenericWrapper<HsUserSettingUpdateResult>>

    /**
     * Wraps the params so the JSON body nests them under updateParams rather than sending them
     * flat.
     */
    data class HsUserUpdateSettingsRequest(
        val updateParams: HsUserSettingUpdateParams
    )
}
