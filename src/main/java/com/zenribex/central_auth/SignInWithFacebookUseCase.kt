/*
 * Invokable wrapper that returns the Facebook sign-in flow straight from the injected repository.
 */
package com.zenribex.central_auth

import kotlinx.coroutines.flow.Flow

class SignInWithFacebookUseCase (private val repo: SocialSignInWithFacebook) {
    suspend operator fun invoke(): Flow<HsAuthResult<Int>?> {
        return repo.signInWithFacebook()
    }
}
