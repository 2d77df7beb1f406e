/*
 * Sign-in use case that passes an optional access code to CentralAuthSignIn and returns its status
 * flow unchanged.
 */
package com.zenribex.central_auth

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CASignInUseCase @Inject constructor(private val repo: CentralAuthSignIn) {
    suspend operator fun invoke(accessCode: String? = null): Flow<HsAuthResult<Int>> {
        return repo.signIn(accessCode)
    }
}
