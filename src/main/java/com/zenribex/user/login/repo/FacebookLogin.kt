/*
 * Declares a Facebook login started from an event and a CallbackManager, plus a read-only Facebook
 * access token.
 */
package com.zenribex.user.login.repo

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.zenribex.user.event.LoginWithFacebookEvent

interface FacebookLogin {
    suspend fun loginWithFacebook(
        loginWithFacebookEvent: LoginWithFacebookEvent,
        callbackManager: CallbackManager
    )

    val FBToken: AccessToken
}
