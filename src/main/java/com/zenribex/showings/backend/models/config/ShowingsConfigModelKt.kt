/*
 * Turns a config response's ApiResult into an HsShowingConfigErrorCode. Java sees it as a static
 * member of ShowingsConfigModelKt.
 */
@file:JvmName("ShowingsConfigModelKt")

package com.zenribex.showings.backend.models.config

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.BaseResponseWithData

val BaseResponseWithData<ShowingsConfigModel>.errorEnum: HsShowingConfigErrorCode
    get() = when (result) {
        is ApiResult.Error -> {
            val result = result as ApiResult.Error
            // An errorCode of 5 gives InvalidParameters, while an unmatched 7 falls back to
            // UnknownError.
            HsShowingConfigErrorCode.values().firstOrNull { it.value == result.errorCode }
                ?: HsShowingConfigErrorCode.UnknownError
        }
        is ApiResult.Success -> {
            HsShowingConfigErrorCode.Success
        }
    }
