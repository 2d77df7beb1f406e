/*
 * Forwards a Facebook login event and its CallbackManager to the injected Facebook login
 * repository, and exposes that repository's current Facebook access token, which may be null.
 */
package com.zenribex.user.login.usecase

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.zenribex.user.event.LoginWithFacebookEvent
import com.zenribex.user.login.repo.FacebookLogin

import javax.inject.Inject

class FacebookLoginUseCase @Inject constructor(private val loginRepository: FacebookLogin) {
    suspend operator fun invoke(loginWithFacebookEvent: LoginWithFacebookEvent, callbackManager: CallbackManager) {
        loginRepository.loginWithFacebook(loginWithFacebookEvent, callbackManager)
    }

    fun getFBToken(): AccessToken? {
        return loginRepository.FBToken
    }


}
