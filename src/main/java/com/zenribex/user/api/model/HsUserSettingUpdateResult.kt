/*
 * Gson model of the reply to a user-setting update: an error code and its text.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName

/**
 * User Settings Result
 */
data class HsUserSettingUpdateResult(

    /**
     * UserSettingUpdate Result ErrorCode
     */
    @SerializedName("ErrorCode")
    val errorCode: HsUserSettingUpdateResultErrorCodeEnum,
    /**
     * UserSettingUpdate Result ErrorText
     */
    @SerializedName("ErrorText")
    val errorText: String
) {

    /**
     * Only the Success code counts as success, so Unauthorized or any code added later returns
     * false.
     */
    fun isSuccess(): Boolean {
        return errorCode == HsUserSettingUpdateResultErrorCodeEnum.Success
    }

}
