/*
 * Sign-out use case that asks the repository to sign out only when a session exists.
 */
package com.zenribex.central_auth

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CASignOutUseCase @Inject constructor(private val repo: CentralAuthSignOut) {
    suspend operator fun invoke(): Flow<HsAuthResult<Int>> {
        return if(repo.isSignedIn()) {
            repo.signOut()
        } else {
            // With no session, it still clears stored auth state and emits a sign-out success.
            flow {
                repo.clearAuthState()
                emit(HsAuthResult.Success(HsAuthType.SignOut.type))
            }
        }
    }
}
