/*
 * Fetches and updates the user's settings through UserSettingsService, running each request on the
 * IO scheduler, transforming the response with ZenribexApi.unwrapObjectSingle(), and delivering
 * the result on the Android main thread.
 */
package com.zenribex.user.whoviewed.usecase

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.user.api.UserSettingsService
import com.zenribex.user.api.model.HsUserSetting
import com.zenribex.user.api.model.HsUserSettingUpdateParams
import com.zenribex.user.api.model.HsUserSettingUpdateResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserSettingsRepository @Inject constructor(private val userSettingsService: UserSettingsService) {

    /**
     * The call runs on IO threads, and its success or error reaches subscribers on the main
     * thread.
     */
    fun getSettings(): Single<HsUserSetting> = userSettingsService.getSettings()
        .subscribeOn(Schedulers.io())
        .compose(ZenribexApi.unwrapObjectSingle())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The params are wrapped in HsUserUpdateSettingsRequest before sending, and threading works as
     * in getSettings.
     */
    fun updateSettings(updateParams: HsUserSettingUpdateParams): Single<HsUserSettingUpdateResult> =
        userSettingsService.updateSettings(UserSettingsService.HsUserUpdateSettingsRequest(updateParams))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

}
