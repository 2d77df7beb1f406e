/*
 * Invokable wrapper that returns the Google sign-in flow straight from the injected repository.
 */
package com.zenribex.central_auth

import kotlinx.coroutines.flow.Flow

class SignInWithGoogleUseCase (private val repo: SocialSignInWithGoogle) {
    suspend operator fun invoke(): Flow<HsAuthResult<Int>?> {
        return repo.signInWithGoogle()
    }
}
