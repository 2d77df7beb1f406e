/*
 * Maps a confirm-location result to ApiResult: the SUCCESS code becomes Success(Unit), and any
 * other code becomes Error whose Throwable message is errorText.
 */
package com.zenribex.ads.gmb.api.usecase

import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfirmLocationErrorCode
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfirmLocationResult
import com.zenribex.network.core.ApiResult

fun HsSubscriptionProPlusConfirmLocationResult.toResult(): ApiResult<Unit> = when (errorCode) {
    HsSubscriptionProPlusConfirmLocationErrorCode.SUCCESS -> ApiResult.Success(Unit)
    else -> ApiResult.Error(Throwable(errorText))
}
