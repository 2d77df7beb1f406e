/*
 * Logs a user in with Google credentials: the request runs as a suspending call on the injected
 * background scheduler, and its unwrapped reply becomes a success or failure result.
 */
package com.zenribex.user.login

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.user.api.GoogleLoginRequest
import com.zenribex.user.api.GoogleService
import com.zenribex.user.api.event.LoginResult
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.rxSingle

class LoginUseCase @Inject constructor(
    private val googleService: GoogleService,
    @Named("BackgroundThread") private val scheduler: Scheduler
) {

    fun loginWithGoogle(googleUserId: String, googleIdToken: String): Single<LoginResult> {
        // Only an unwrapped value equal to 1 means success; 0 or any other value gives a failed
        // result.
        return rxSingle { googleService.login(GoogleLoginRequest(googleUserId, googleIdToken)) }
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
            .map { if (it == 1) LoginResult.googleSuccess() else LoginResult.googleFailed() }
    }
}
