/*
 * Forwards a Google user id and ID token to the injected Google login repository and returns its
 * Flow of login results unchanged.
 */
package com.zenribex.user.login.usecase

import com.zenribex.user.api.event.LoginResult
import com.zenribex.user.login.repo.GoogleLogin

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GoogleLoginUseCase @Inject constructor(private val loginRepository: GoogleLogin){
    suspend operator fun invoke(googleUserId: String, googleIdToken: String): Flow<LoginResult> {
        return loginRepository.loginWithGoogle(googleUserId, googleIdToken)
    }
}
