/*
 * Sends one confirm-location request built from an id and URL and emits its mapped ApiResult as a
 * cold single-item Flow, so each collection repeats the call.
 */
package com.zenribex.ads.gmb.api.usecase

import com.zenribex.ads.gmb.api.ConfirmLocationRequest
import com.zenribex.ads.gmb.api.SubscriptionProPlusService
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.IoCoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Use case wrapping subscription-pro-plus confirm-location.
 */
class ConfirmLocationUseCase @Inject constructor(
    private val service: SubscriptionProPlusService,
    @IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    fun confirmLocation(
        id: Int,
        url: String,
    ): Flow<ApiResult<Unit>> = flow {
        // Only the service call moves to ioDispatcher; emit stays outside withContext, in the
        // collector's context, as flow builders require.
        emit(withContext(ioDispatcher) {
            service.confirmLocation(
                ConfirmLocationRequest(id, url)
            ).wrappedObject.toResult()
        })
    }
}
