/*
 * Error codes of a user-setting update, read by Gson from the JSON strings "0" and "1".
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName

/**
 * UserSettingUpdate Result ErrorCode
 */
enum class HsUserSettingUpdateResultErrorCodeEnum {

	@SerializedName("0")
	Success, //0

	@SerializedName("1")
	Unauthorized, //1

}
