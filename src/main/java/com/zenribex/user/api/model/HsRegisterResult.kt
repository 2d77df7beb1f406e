/*
 * Holds the server's reply to a registration and reduces it to one ResultEnum. A non-null
 * signInUrl takes precedence and always means NEED_TO_SET_PASSWORD. Otherwise errorCode is mapped,
 * and isSuccess matters only for codes outside 0 to 5.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsRegisterResult(
        @SerializedName("IsSuccess")
        val isSuccess: Boolean = false,
        // With no answer from the server the result reads as an unknown error (code 1)
        @SerializedName("ErrorCode")
        val errorCode: Int = 1,
        @SerializedName("SignInCode")
        val signInCode: String? = null,
        @SerializedName("SignInUrl")
        val signInUrl: String? = null
) : Serializable {
    enum class ResultEnum {
        NEED_TO_RESET_PASSWORD,
        NEED_TO_SET_PASSWORD,
        NONE,
        SUCCESS,
        UNKNOWN_ERROR,
        USER_ALREADY_SIGNED_UP,
        EMAIL_EXISTS,
        EMAIL_INVALID,
        INVALID_TOKEN
    }

    val resultEnum: ResultEnum
        get() =
            when (signInUrl) {
                null -> resolveErrorCode(isSuccess)
                else -> ResultEnum.NEED_TO_SET_PASSWORD
            }

    /**
     * For example, errorCode 7 gives NEED_TO_RESET_PASSWORD if isSuccess is true and NONE if it is
     * false. Code 0 gives SUCCESS even when isSuccess is false.
     */
    private fun resolveErrorCode(isSuccess: Boolean): ResultEnum =
        when (errorCode) {
            0 -> ResultEnum.SUCCESS
            1 -> ResultEnum.UNKNOWN_ERROR
            2 -> ResultEnum.USER_ALREADY_SIGNED_UP
            3 -> ResultEnum.EMAIL_EXISTS
            4 -> ResultEnum.EMAIL_INVALID
            5 -> ResultEnum.INVALID_TOKEN
            else -> if (isSuccess) ResultEnum.NEED_TO_RESET_PASSWORD else ResultEnum.NONE
        }
}
