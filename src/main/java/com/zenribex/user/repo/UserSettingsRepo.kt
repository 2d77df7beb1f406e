package com.zenribex.user.repo

import com.zenribex.user.api.model.HsUserSetting
import com.zenribex.user.api.model.HsUserSettingUpdateParams
import com.zenribex.user.api.model.HsUserSettingUpdateResult
import io.reactivex.Single

interface UserSettingsRepo {

    /**
     * Get user settings for logged in user
     */
    fun getSettings(): Single<HsUserSetting>

    /**
     * Update user settings for logged in user
     * @param updateParams params to update user settings
     */
    fun updateSettings(updateParams: HsUserSettingUpdateParams): Single<HsUserSettingUpdateResult>
}
