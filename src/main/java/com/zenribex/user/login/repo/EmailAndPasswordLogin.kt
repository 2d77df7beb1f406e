/*
 * Declares a suspending email-and-password login that hands its nullable LoginResult to a callback
 * instead of returning it.
 */
package com.zenribex.user.login.repo

import com.zenribex.user.api.event.LoginResult

interface EmailAndPasswordLogin {
    suspend fun loginWithEmailAndPassword(
        emailString: String,
        passwordString: String,
        loginResultCallback: (LoginResult?) -> Unit
    )
}
