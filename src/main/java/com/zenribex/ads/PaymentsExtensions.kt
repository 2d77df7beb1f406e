/*
 * Wraps the blocking Google Pay readiness check for RxJava and coroutine callers.
 */
package com.zenribex.ads

import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PaymentsClient.readyToPayObservable(request: IsReadyToPayRequest): Single<Boolean> {
    return Single.fromCallable {
        // Tasks.await blocks and throws on the main thread. A failed task surfaces as an error.
        Tasks.await(isReadyToPay(request))
    }
}

fun PaymentsClient.readyToPayFlow(request: IsReadyToPayRequest): Flow<Boolean> = flow {
    emit(Tasks.await(isReadyToPay(request)))
}
